/*
 * Every instance field is built once with the singleton, so all activities share one stub, one
 * exiter and one ext-data listener for the life of the process. LJCocos2dxActivity and the bridge
 * tests call applicationInit and onCreate before any user call.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

/**
 * The game proxy of the Baidu channel: lifecycle calls go to one XMActivityStubImpl, user calls
 * to XMUserManagerImpl, pay and charge to the Baidu SDK, exit to XMExiterImpl.
 */
public class XinMeiGameProxy {

	private static XinMeiGameProxy instance;

	private XMActivityStubImpl activityStub = new XMActivityStubImpl();
	private XMExiter exiter = new XMExiterImpl();
	private XMExtDataListener extDataListener = new XMEmptyExtDataListener();

	/**
	 * Lazy creation under a class lock; the first caller also builds the stub, exiter and
	 * listener.
	 */
	public static XinMeiGameProxy getInstance() {
		if (instance == null) {
			synchronized (XinMeiGameProxy.class) {
				if (instance == null) {
					instance = new XinMeiGameProxy();
				}
			}
		}
		return instance;
	}

	/**
	 * Each lifecycle call reaches the same stub instance, so its state spans activities.
	 */
	public void applicationInit(Activity context) {
		activityStub.applicationInit(context);
	}

	public void onCreate(Activity context) {
		activityStub.onCreate(context);
	}

	public void onResume(Activity context) {
		activityStub.onResume(context);
	}

	public void onPause(Activity context) {
		activityStub.onPause(context);
	}

	public void onStop(Activity context) {
		activityStub.onStop(context);
	}

	public void onDestroy(Activity context) {
		activityStub.onDestroy(context);
	}

	public void applicationDestroy(Activity context) {
		activityStub.applicationDestroy(context);
	}

	/**
	 * The listener is kept by the user-manager singleton, not here, so it outlasts this call.
	 */
	public void setUserListener(Activity context, XMUserListener listener) {
		XMUserManagerImpl.getInstance().setUserListener(context, listener);
	}

	public void login(Activity context, Object customParams) {
		XMUserManagerImpl.getInstance().login(context, customParams);
	}

	public void logout(Activity context, Object customParams) {
		XMUserManagerImpl.getInstance().logout(context, customParams);
	}

	/**
	 * Pays totalPrice through the Baidu SDK; success answers callbackInfo, failure the SDK's reason.
	 */
	public void pay(Activity context, int totalPrice, String itemName, int count, final String callbackInfo,
			String callbackUrl, final PayCallBack callBack) {
		BDGameSDK.pay(totalPrice, itemName, callbackInfo, callbackUrl, new IResponse<String>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, String extraData) {
				if (resultCode == 0) {
					callBack.onSuccess(callbackInfo);
				} else {
					callBack.onFail(resultDesc);
				}
			}
		});
	}

	public void charge(Activity context, String itemName, int unitPrice, int defaultNumber, String callbackInfo,
			String callbackUrl, PayCallBack callBack) {
		// The total is unitPrice times defaultNumber: charging 60 units at 10 pays 600, as
		// U3DExample does; the int product wraps past Integer.MAX_VALUE.
		pay(context, unitPrice * defaultNumber, itemName, defaultNumber, callbackInfo, callbackUrl, callBack);
	}

	public void exit(Activity context, XMExitCallback callback) {
		exiter.exit(context, callback);
	}

	public void setExtData(Activity context, String extData) {
		extDataListener.setExtData(context, extData);
	}

	/**
	 * Baidu takes no role data, so it is only logged.
	 */
	public void setXMRoleData(Activity context, String roleId, String roleName, String roleLevel, String zoneId,
			String zoneName) {
		Log.d("XM", "setXMRoleData roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel
				+ " zoneId=" + zoneId + " zoneName=" + zoneName);
	}
}
