/*
 * Runs an exit flow on an activity, reporting through the callback.
 */
package com.torberio.game.proxy;

import android.app.Activity;

public interface XMExiter {
	void exit(Activity context, XMExitCallback callback);
}
