/*
 * Stand-in for the Baidu game SDK (sign-in, billing, ads), which is not served by a registry:
 * the ad page of an activity. It shows no ads; its lifecycle calls do nothing.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAdPage {

	public interface Listener {
		void onClose();
	}

	public ActivityAdPage(Activity activity, Listener listener) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
