/*
 * Application subclass whose onCreate only runs the parent's and adds no behavior.
 */
package com.torberio.game.proxy;

import android.app.Application;

public class XMCrashApplication extends Application {

	public void onCreate() {
		super.onCreate();
	}
}
