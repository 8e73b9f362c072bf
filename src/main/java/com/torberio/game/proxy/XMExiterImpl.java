package com.torberio.game.proxy;

import android.app.Activity;

public class XMExiterImpl implements XMExiter {

	@Override
	public void exit(final Activity context, final XMExitCallback callback) {
		callback.onNo3rdExiterProvide();
	}

}
