/*
 * Splash screen on a white background; when the proxy's splash ends, it starts MOEGAME and
 * finishes itself, so it leaves the back stack.
 */
package com.sydelia.p1639;

import android.content.Intent;
import android.graphics.Color;

import com.torberio.game.proxy.XMSplashActivity;

public class SplashActivity extends XMSplashActivity {

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
		Intent intent = new Intent(this,MOEGAME.class);
		startActivity(intent);
		finish();
	}

}
