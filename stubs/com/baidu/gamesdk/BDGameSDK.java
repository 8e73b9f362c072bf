/*
 * Stand-in for the Baidu game SDK (sign-in, billing, ads), which is not served by a registry.
 * It has only the members this project calls: init accepts a positive app id with a non-empty
 * key, login signs a player in after a successful init, logout signs out and tells the
 * session-invalid listener, and pay always answers unpaid, as there is no billing here.
 */
package com.baidu.gamesdk;

import android.app.Activity;

import java.util.Random;

public class BDGameSDK {

	private static boolean initialised;
	private static String loginUid;
	private static IResponse<Void> changeAccountListener;
	private static IResponse<Void> sessionInvalidListener;

	public static void oldDKSdkSetting(String appId, String appKey) {
	}

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		initialised = setting.appID > 0 && setting.appKey != null && setting.appKey.length() > 0;
		if (initialised) {
			response.onResponse(0, "init success", null);
		} else {
			response.onResponse(-10, "init failed: invalid app id or app key", null);
		}
	}

	public static void login(IResponse<Void> response) {
		if (!initialised) {
			response.onResponse(-21, "login failed: the SDK is not initialised", null);
			return;
		}
		loginUid = String.valueOf(100000000 + new Random().nextInt(900000000));
		response.onResponse(0, "login success", null);
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static void logout() {
		loginUid = null;
		if (sessionInvalidListener != null) {
			sessionInvalidListener.onResponse(0, "logged out", null);
		}
	}

	public static void pay(int totalPrice, String productName, String extInfo, String notifyUrl,
			IResponse<String> response) {
		response.onResponse(-31, "pay failed: no billing in this build", extInfo);
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void destroy() {
		initialised = false;
		loginUid = null;
	}
}
