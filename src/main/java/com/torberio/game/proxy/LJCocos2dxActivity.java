/*
 * Every lifecycle callback runs the Cocos2d-x base first, then hands the activity to the proxy
 * singleton; creation calls applicationInit before onCreate, and destruction calls onDestroy
 * before applicationDestroy, so setup and teardown nest.
 */
package com.torberio.game.proxy;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Cocos2d-x base activity that hands its lifecycle to XinMeiGameProxy.
 */
public abstract class LJCocos2dxActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The engine's own setup finishes before the proxy sees the activity.
		super.onCreate(savedInstanceState);
		XinMeiGameProxy.getInstance().applicationInit(this);
		XinMeiGameProxy.getInstance().onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		XinMeiGameProxy.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		XinMeiGameProxy.getInstance().onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		XinMeiGameProxy.getInstance().onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		XinMeiGameProxy.getInstance().onDestroy(this);
		XinMeiGameProxy.getInstance().applicationDestroy(this);
	}
}
