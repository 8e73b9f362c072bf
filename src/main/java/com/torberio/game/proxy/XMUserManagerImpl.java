/*
 * Lazily created singleton keeping the last listener and customParams. login checks the init flag,
 * then asks the SDK and reports success or failure by result code; logout only records the params
 * and asks the SDK to sign out, the listener hearing of it only when onBaiDuLogout is called.
 * setUserListener must run before login, which calls the listener directly.
 */
package com.torberio.game.proxy;

import android.app.Activity;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

/**
 * Signs the player in and out through the Baidu game SDK and tells the user listener.
 */
public class XMUserManagerImpl {

	private static XMUserManagerImpl instance;

	private XMUserListener listener;
	private Object customParams;

	public static XMUserManagerImpl getInstance() {
		if (instance == null) {
			synchronized (XMUserManagerImpl.class) {
				if (instance == null) {
					instance = new XMUserManagerImpl();
				}
			}
		}
		return instance;
	}

	public void setUserListener(Activity context, XMUserListener listener) {
		this.listener = listener;
	}

	/**
	 * Fails at once until the Baidu SDK has initialised (XMActivityStubImpl.initSuccess is 0).
	 */
	public void login(Activity context, final Object customParams) {
		this.customParams = customParams;
		if (XMActivityStubImpl.initSuccess != 0) {
			listener.onLoginFailed("Baidu SDK init failed", customParams);
			return;
		}
		BDGameSDK.login(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				if (resultCode == 0) {
					listener.onLoginSuccess(BDGameSDK.getLoginUid(), customParams);
				} else {
					listener.onLoginFailed(resultDesc, customParams);
				}
			}
		});
	}

	public void logout(Activity context, Object customParams) {
		this.customParams = customParams;
		BDGameSDK.logout();
	}

	public void onBaiDuLogout() {
		if (listener != null) {
			listener.onLogout(customParams);
		}
	}
}
