/*
 * Cocos2d-x game activity that links the native game with a login and payment proxy. onCreate
 * stores the one instance in a static field, derives the device UUID and starts login. The static
 * methods reached through MOE then use that instance, so they must not run before onCreate.
 * Purchases and the intro video run on the UI thread, and their results go back to native code
 * through MoeJni on the GL thread. The Back key is turned into a native exit request.
 */
package com.sydelia.p1639;

import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torberio.game.proxy.LJCocos2dxActivity;
import com.torberio.game.proxy.PayCallBack;
import com.torberio.game.proxy.XMUserListener;
import com.torberio.game.proxy.XinMeiGameProxy;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MOEGAME extends LJCocos2dxActivity implements VideoView.OnFinishListener {

	VideoView videoView;
	ViewGroup viewGroup;
	static {
		// The library loads when the class initialises, before any MoeJni call can happen.
		System.loadLibrary("cocos2dcpp");
	}

	static MOEGAME instance;
	static String strIndex, strOrder;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		viewGroup = (ViewGroup) this.getWindow().getDecorView();
		
		DeviceUuidFactory factory = new DeviceUuidFactory(this);
		uuid = factory.getDeviceUuid().toString();

		// 登录百度账号，保存用户ID供MOE.getUSERID()使用
		XinMeiGameProxy.getInstance().setUserListener(this, new XMUserListener() {
			@Override
			public void onLoginSuccess(String userId, Object customParams) {
				userid = userId;
			}

			@Override
			public void onLoginFailed(String reason, Object customParams) {
				Log.e("login", "failed:" + reason);
			}

			@Override
			public void onLogout(Object customParams) {
				userid = null;
			}
		});
		XinMeiGameProxy.getInstance().login(this, null);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static void ExitGame() {
		instance.finish();
		// Ends the process right after finishing the activity, so native state does not outlive
		// it.
		System.exit(0);
	}

	private static String uuid = null;

	private static String userid = null;


	private static boolean isMusicEnabled = true;
	
	public static String getUUID() {
		return uuid;
	}
	
	public static String getUSERID() {
		return userid;
	}

	
	public static boolean getmusicEnable() {
		return isMusicEnabled;
	}

	public MOEGAME (){
		
	}
	
	public String buyIndex;
	// 按计费点编号从assets/goods.properties（编号=价格,名称）取出价格和名称，经代理支付
	public static void Buy(final String _Index, String _order) {
		// These are static because the Runnable reads them later on the UI thread. A second Buy
		// before it runs overwrites both, while the success callback still reports its own
		// captured _Index.
		strIndex = _Index;
		strOrder = _order;
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Properties goods = new Properties();
				try {
					InputStream in = instance.getAssets().open("goods.properties");
					goods.load(in);
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				String item = goods.getProperty(strIndex);
				if (item == null) {
					Log.e("buy", "unknown index:" + strIndex);
					return;
				}
				// The limit of 2 keeps commas in the name: "600,Gem, small" gives price 600 and
				// name "Gem, small". A non-numeric price or a value with no comma throws at the
				// pay call.
				String[] priceAndName = item.split(",", 2);
				XinMeiGameProxy.getInstance().pay(instance, Integer.parseInt(priceAndName[0]), priceAndName[1], 1,
						strOrder, null, new PayCallBack() {
							@Override
							public void onSuccess(String successInfo) {
								instance.onBuyResult(_Index);
							}

							@Override
							public void onFail(String failInfo) {
								// Failures are only logged; native code gets no callback.
								Log.i("buy", "failed:" + failInfo);
							}
						});
			}
		});
	}
	
	public static void playVideo(final String name) {
		Log.i("video info", "file:" + name);
		// Before onCreate there is no instance, and the request is ignored apart from the log line
		// above.
		if(instance!=null)
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i("play video", "file:" + name);
				instance.videoView = new VideoView(instance);
				instance.videoView.setOnFinishListener(instance);
				AssetFileDescriptor afd;

				// 始终播放固定的片头视频，name仅用于日志
				try {
					afd = instance.getAssets().openFd("res/anim/begin.mp4");
					instance.videoView.setVideo(afd);
				} catch (IOException e) {
					e.printStackTrace();
				}
				instance.viewGroup.addView(instance.videoView);
				instance.videoView.setZOrderMediaOverlay(true);
			}
		});
	}

	@Override
	public void onVideoFinish() {
		// Detaches and drops the player, then queues the native notification on the GL thread, as
		// every MoeJni call in this class is.
		viewGroup.removeView(videoView);
		videoView = null;
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				com.ixdezo.moe.MoeJni.notifyVideoFinish();
			}
		});
		
	}

	private long exitTime = 0;
	 @Override
	    public boolean dispatchKeyEvent(KeyEvent event) {
	    	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK 
	    			&& event.getAction() == KeyEvent.ACTION_DOWN) {
	    		if ((System.currentTimeMillis()-exitTime) > 2000){  
	    			myExitGame();
	    		}
	    		// Only the key-down of Back is consumed here; other actions and keys get the
	    		// default handling.
	    		return true;	
	    	}
	    	return super.dispatchKeyEvent(event);
	    }
	
	
	public void onBuyResult(String _Index) {
		// The value is kept in a field so the GL-thread Runnable can read it; another onBuyResult
		// before that Runnable runs replaces it.
		buyIndex = _Index;
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				com.ixdezo.moe.MoeJni.notifyBuyResult(instance.buyIndex);
			}
		});
	}
	
	public void myExitGame() {		
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				com.ixdezo.moe.MoeJni.exit();
			}
		});
	}
}
