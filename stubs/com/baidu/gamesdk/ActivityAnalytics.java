/*
 * Stand-in for the Baidu game SDK (sign-in, billing, ads), which is not served by a registry:
 * the analytics of an activity. It records nothing; its lifecycle calls do nothing.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAnalytics {

	public ActivityAnalytics(Activity activity) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
