/*
 * Drives the Unity bridge: before setup a helper call must throw IllegalStateException, and after
 * applicationInit, onCreate and GameProxyU3DStub.init every helper call is answered through the
 * test caller as a command name plus JSON params, collected in order.
 */
package com.torberio.game.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.baidu.gamesdk.BDGameSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class U3DBridgeTest {

	@Test
	public void bridgeThrowsBeforeInitThenAnswersUnity() {
		try {
			U3DHelper.login("before init");
			fail();
		} catch (IllegalStateException expected) {
		}

		final List<String> commands = new ArrayList<String>();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		XinMeiGameProxy.getInstance().applicationInit(activity);
		XinMeiGameProxy.getInstance().onCreate(activity);
		GameProxyU3DStub.init(activity, XinMeiGameProxy.getInstance(), new XMU3DCaller() {
			@Override
			public void callUnity(String command, String jsonParams) {
				commands.add(command + " " + jsonParams);
			}
		});

		U3DHelper.setUserListener();
		U3DHelper.login("player");
		assertEquals("OnLoginSuccess {\"userId\":\"" + BDGameSDK.getLoginUid() + "\"}", commands.get(0));
		U3DHelper.charge("gem", 100, 3, "order-1", null);
		assertEquals("OnPayFail", commands.get(1).split(" ")[0]);
		U3DHelper.exit();
		// An empty parameter map arrives as {}.
		assertEquals("OnNo3rdExiterProvide {}", commands.get(2));
		U3DHelper.logout("player");
		assertEquals("OnLogout {}", commands.get(3));
		assertEquals("p1639_baidu", U3DHelper.getManifestMeta("XMGAME_PRODUCT_CODE"));
	}
}
