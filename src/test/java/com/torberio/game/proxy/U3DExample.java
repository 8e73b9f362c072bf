/*
 * Sets up the bridge as U3DBridgeTest does, then calls each U3DHelper entry once and prints every
 * command the Unity side would get.
 */
package com.torberio.game.proxy;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import statserver.StatServer;

/**
 * Example, not a test: plays the Unity side of the bridge and prints what comes back.
 * Run with: mvn -B -q test -Dtest=U3DExample
 */
@RunWith(RobolectricTestRunner.class)
public class U3DExample {

	@Test
	public void run() throws Exception {
		new StatServer();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		XinMeiGameProxy.getInstance().applicationInit(activity);
		XinMeiGameProxy.getInstance().onCreate(activity);
		GameProxyU3DStub.init(activity, XinMeiGameProxy.getInstance(), new XMU3DCaller() {
			@Override
			public void callUnity(String command, String jsonParams) {
				System.out.println("Unity <- " + command + " " + jsonParams);
			}
		});
		U3DHelper.setUserListener();
		U3DHelper.login("login");
		U3DHelper.pay(600, "60 Diamonds", 1, "order-1", null);
		// Charge pays 10 times 60, the same 600 total as the pay above.
		U3DHelper.charge("Diamond", 10, 60, "order-2", null);
		U3DHelper.exit();
		U3DHelper.logout("logout");
		// The proxy's setXMRoleData only logs these values.
		U3DHelper.setRoleData("role-1", "Hero", "10", "1", "Area 1");
		U3DHelper.setExtData("{\"vip\":1}");
		System.out.println("getManifestMeta(XMGAME_PRODUCT_CODE) = " + U3DHelper.getManifestMeta("XMGAME_PRODUCT_CODE"));
	}
}
