/*
 * Gives Unity C# code static methods to call, each forwarding its arguments to the
 * GameProxyU3DStub singleton, most after logging the call under the XMU3D tag. Every method calls
 * getInstance, so each throws IllegalStateException if GameProxyU3DStub.init has not run. Results
 * come back through the stub's callbacks, except getManifestMeta, which returns its value
 * directly.
 */
package com.torberio.game.proxy;

import android.util.Log;

/*
 * Unity 3D C# 调用的静态入口
 */
public class U3DHelper {

	public static void setUserListener() {
		Log.d("XMU3D", "setUserListener()");
		GameProxyU3DStub.getInstance().setUserListener();
	}

	public static void login(String param) {
		Log.d("XMU3D", "login(" + param + ")");
		GameProxyU3DStub.getInstance().login(param);
	}

	public static void logout(String param) {
		Log.d("XMU3D", "logout(" + param + ")");
		GameProxyU3DStub.getInstance().logout(param);
	}

	public static void exit() {
		Log.d("XMU3D", "exit()");
		GameProxyU3DStub.getInstance().exit();
	}

	public static void charge(String itemName, int unitPrice, int defaultNumber, String callbackInfo, String callbackUrl) {
		Log.d("XMU3D", "charge(" + itemName + ", " + unitPrice + ", " + defaultNumber + ", " + callbackInfo + ", " + callbackUrl + ")");
		GameProxyU3DStub.getInstance().charge(itemName, unitPrice, defaultNumber, callbackInfo, callbackUrl);
	}

	public static void pay(int totalPrice, String itemName, int count, String callbackInfo, String callbackUrl) {
		Log.d("XMU3D", "pay(" + totalPrice + ", " + itemName + ", " + count + ", " + callbackInfo + ", " + callbackUrl + ")");
		GameProxyU3DStub.getInstance().pay(totalPrice, itemName, count, callbackInfo, callbackUrl);
	}

	/**
	 * Unlike the methods above, setRoleData, setExtData and getManifestMeta log nothing.
	 */
	public static void setRoleData(String roleId, String roleName, String roleLevel, String areaId, String areaName) {
		GameProxyU3DStub.getInstance().setRoleData(roleId, roleName, roleLevel, areaId, areaName);
	}

	public static void setExtData(String ext) {
		GameProxyU3DStub.getInstance().setExtData(ext);
	}

	public static String getManifestMeta(String key) {
		return GameProxyU3DStub.getInstance().getManifestMeta(key);
	}
}
