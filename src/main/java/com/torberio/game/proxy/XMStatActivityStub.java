package com.torberio.game.proxy;

import android.app.Activity;

/**
 * Base of the channel's activity stub: applicationInit reports the package check and the engine
 * to the statistics server; the other lifecycle methods do nothing.
 */
public class XMStatActivityStub {

	public void applicationInit(Activity context) {
		SDKStutasUtil.getInstance().sendData(context, "pkgCheck");
		SDKStutasUtil.getInstance().sendDevEngine(context);
	}

	public void onCreate(Activity context) {
	}

	public void onResume(Activity context) {
	}

	public void onPause(Activity context) {
	}

	public void onStop(Activity context) {
	}

	public void onDestroy(Activity context) {
	}

	public void applicationDestroy(Activity context) {
	}
}
