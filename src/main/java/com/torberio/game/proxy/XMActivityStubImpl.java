/*
 * Adds a Baidu game SDK to the lifecycle hooks of XMStatActivityStub, running the parent hook
 * first in each. applicationInit reads ids and keys from XM config and starts the SDK
 * asynchronously. initSuccess records the outcome, and on success it registers account-switch and
 * session-expiry listeners that log the user out through XMUserManagerImpl. onCreate builds the
 * analytics and ad page objects that the resume, pause, stop and destroy hooks forward to, so
 * onCreate must run before those hooks.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;

public class XMActivityStubImpl extends XMStatActivityStub {

	private ActivityAdPage mActivityAdPage;
	private ActivityAnalytics mActivityAnalytics;
	
	/**
	 * Init state: 2 before the SDK answers, 0 on result code 0, and 1 on any other code.
	 */
	public static int initSuccess = 2;

	@Override
	public void applicationInit(Activity context) {
		super.applicationInit(context);
		// 旧版DK sdk的配置
		String dkAppId = XMUtils.getXMConfig(context, "dkAppId");
		String dkAppKey = XMUtils.getXMConfig(context, "dkAppKey");
		// dkAppId must be a decimal integer string, or Integer.valueOf throws
		// NumberFormatException; a value of 0 skips the old DK setup.
		if (Integer.valueOf(dkAppId) != 0) {
			BDGameSDK.oldDKSdkSetting(dkAppId, dkAppKey);
		}
		Log.i("XM", "dkAppId is " + dkAppId);
		Log.i("XM", "dkAppKey is" + dkAppKey);

		initBDGameSDK(context);
	}

	@Override
	public void onCreate(Activity context) {
		super.onCreate(context);
		
		initAdActivity(context);
	}

	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		
		mActivityAnalytics.onResume();
		mActivityAdPage.onResume();
	}

	@Override
	public void onPause(Activity context) {
		super.onPause(context);
		
		mActivityAdPage.onPause();
		mActivityAnalytics.onPause();
	}

	@Override
	public void onStop(Activity context) {
		super.onStop(context);
		
		mActivityAdPage.onStop();
	}

	@Override
	public void onDestroy(Activity context) {
		super.onDestroy(context);
		
		 mActivityAdPage.onDestroy();
	}

	@Override
	public void applicationDestroy(Activity activity) {
		super.applicationDestroy(activity);
		
		BDGameSDK.destroy();
	}

	private void initBDGameSDK(final Activity context) {
		int AppId = Integer.valueOf(XMUtils.getXMConfig(context, "AppId"));
		String AppKey = XMUtils.getXMConfig(context, "AppKey");
		Log.i("XM", "AppId is " + AppId);
		Log.i("XM", "AppKey is" + AppKey);

		// Boolean.valueOf yields true only for the text true in any letter case; anything else,
		// null included, selects portrait.
		boolean isLandscape = Boolean.valueOf(XMUtils.getXMConfig(context,
				"isLandscape"));
		BDGameSDKSetting.Orientation orientation = isLandscape ? BDGameSDKSetting.Orientation.LANDSCAPE
				: BDGameSDKSetting.Orientation.PORTRAIT;

		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
		mBDGameSDKSetting.setAppID(AppId);
		mBDGameSDKSetting.setAppKey(AppKey);
		mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		mBDGameSDKSetting.setOrientation(orientation);

		// 初始化百度游戏SDK
		BDGameSDK.init(context, mBDGameSDKSetting,
				new IResponse<Void>() {
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						switch (resultCode) {

						case 0:
							initSuccess = 0;
							// Listeners are set only after a successful init, so after a failure
							// neither account-switch nor session-expiry events are handled.
							setCallbackListener(context);
							break;

						default:
							initSuccess = 1;

							break;
						}
					}
				});
	}

	private void setCallbackListener(Activity context) {
		setSuspendWindowChangeAccountListener(context);
		setSessionInvalidListener();
	}

	private void setSuspendWindowChangeAccountListener(final Activity context) {
		// 设置切换账号的回调
		BDGameSDK
				.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {

						// Codes 0 and -21 both trigger logout; any other code shows a failure
						// toast on the given activity.
						switch (resultCode) {
						case 0:
							Log.e("XM", "logout 1"+resultDesc);
							XMUserManagerImpl.getInstance().onBaiDuLogout();
							
							break;
						case -21:
							Log.e("XM", "logout 2"+resultDesc);
							XMUserManagerImpl.getInstance().onBaiDuLogout();
							
							break;
						default:
							Toast.makeText(context, "切换帐号失败", Toast.LENGTH_LONG)
									.show();
							break;

						}
					}
				});
	}

	private void setSessionInvalidListener() {
		// 设置会话失效的回调
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				// Only code 0 triggers logout; other codes are ignored.
				if (resultCode == 0) {
					Log.i("XM", "Session is Invalid 1" +resultDesc);
					XMUserManagerImpl.getInstance().onBaiDuLogout();
				}
			}
		});
	}
	
	private void initAdActivity(Activity context) {
		mActivityAnalytics = new ActivityAnalytics(context);
		mActivityAdPage = new ActivityAdPage(context, new ActivityAdPage.Listener() {
			
			@Override
			public void onClose() {
			}
		});
	}
}
