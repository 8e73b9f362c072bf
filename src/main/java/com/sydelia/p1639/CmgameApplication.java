/*
 * Application subclass that adds nothing; onCreate only runs the base setup.
 */
package com.sydelia.p1639;

import android.app.Application;

public class CmgameApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
