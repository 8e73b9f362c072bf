/*
 * Robolectric tests of the game activity and its channel wiring. Shadows record calls into the
 * game's natives and the ad page, and per-test SDK shadows force a paid answer or a failed init;
 * the game is built through setup(), so it is resumed before any assertion. The recorder lists are
 * static, so reset empties them before each test.
 */
package com.sydelia.p1639;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;


import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.ixdezo.moe.MOE;
import com.ixdezo.moe.MoeJni;
import com.torberio.game.proxy.SDKStutasUtil;
import com.torberio.game.proxy.XMActivityStubImpl;
import com.torberio.game.proxy.XinMeiGameProxy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import statserver.StatServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameTest.ShadowMoeJni.class, GameTest.ShadowAdPage.class})
public class GameTest {

	/** Watches the game's natives. */
	@Implements(MoeJni.class)
	public static class ShadowMoeJni {
		/**
		 * Entries are native names in call order, with the buy index appended for notifyBuyResult,
		 * as in "notifyBuyResult 2".
		 */
		static List<String> calls = new ArrayList<String>();

		@Implementation
		protected static void notifyBuyResult(String buyIndex) {
			calls.add("notifyBuyResult " + buyIndex);
		}

		@Implementation
		protected static void notifyVideoFinish() {
			calls.add("notifyVideoFinish");
		}

		@Implementation
		protected static void exit() {
			calls.add("exit");
		}
	}

	/** Watches the Baidu ad page's lifecycle calls. */
	@Implements(ActivityAdPage.class)
	public static class ShadowAdPage {
		/**
		 * Kept in call order, so a full lifecycle reads [onResume, onPause, onStop, onDestroy].
		 */
		static List<String> calls = new ArrayList<String>();

		@Implementation
		protected void onResume() {
			calls.add("onResume");
		}

		@Implementation
		protected void onPause() {
			calls.add("onPause");
		}

		@Implementation
		protected void onStop() {
			calls.add("onStop");
		}

		@Implementation
		protected void onDestroy() {
			calls.add("onDestroy");
		}
	}

	/** Baidu pay answering paid, which the stand-in never does. */
	@Implements(BDGameSDK.class)
	public static class PaidBDGameSDK {
		/**
		 * Holds "total name extInfo" from the last pay; buying index 2 records "3000 300 Diamonds
		 * order-2".
		 */
		static String lastPay;

		@Implementation
		protected static void pay(int totalPrice, String productName, String extInfo, String notifyUrl,
				IResponse<String> response) {
			lastPay = totalPrice + " " + productName + " " + extInfo;
			// Code 0 is what the proxy treats as paid, so onSuccess runs synchronously inside the
			// pay call.
			response.onResponse(0, "paid", extInfo);
		}
	}

	/** Baidu init answering an error, as with a bad app id or key. */
	@Implements(BDGameSDK.class)
	public static class FailingInitBDGameSDK {
		@Implementation
		protected static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
			// Answers at once with a non-zero code; the test using this shadow expects initSuccess
			// to end at 1.
			response.onResponse(-10, "init failed", null);
		}
	}

	@Before
	public void reset() {
		ShadowMoeJni.calls.clear();
		ShadowAdPage.calls.clear();
		PaidBDGameSDK.lastPay = null;
	}

	// setup() runs create, start, postCreate, resume and visible, so the ad page has already seen
	// onResume.
	private static ActivityController<MOEGAME> startGame() {
		return Robolectric.buildActivity(MOEGAME.class).setup();
	}

	@Test
	public void splashOpensGameAfterDelay() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's launcher must be the splash, not the game.
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		assertNull(shadowOf(app).getNextStartedActivity());

		// Three seconds of clock pass the splash's 2000 ms delay, so onSplashStop has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(MOEGAME.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameStartsEngineViewSdkAndLogin() throws Exception {
		StatServer stats = new StatServer();
		try {
			MOEGAME game = startGame().get();
			ViewGroup content = game.findViewById(android.R.id.content);
			assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
			assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
			// 0 marks a successful init, the value XMUserManagerImpl.login requires before it
			// calls the SDK.
			assertEquals(0, XMActivityStubImpl.initSuccess);
			assertNotNull(MOE.getUUID());
			assertNotNull(MOE.getUSERID());
			assertEquals(BDGameSDK.getLoginUid(), MOE.getUSERID());
			// Only onResume: the activity has not paused yet.
			assertEquals("[onResume]", ShadowAdPage.calls.toString());

			String reports = stats.reports(2, 5000).toString();
			// The whole report text is the assertion message, so a failure shows what arrived.
			assertTrue(reports, reports.contains("type=pkgCheck") && reports.contains("packageName=" + game.getPackageName()));
			assertTrue(reports, reports.contains("type=devEngine") && reports.contains("devEngine=cocos2dx") && reports.contains("product=p1639_baidu"));
		} finally {
			stats.stop();
		}
	}

	// A report sent from the splash activity yields a toast, and the server must not receive it.
	@Test
	public void statisticsFromSplashOnlyToast() throws Exception {
		StatServer stats = new StatServer();
		try {
			Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			SDKStutasUtil.getInstance().sendData(splash, "fromSplash");
			// Runs work queued on the main looper before the toast is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertNotNull(ShadowToast.getTextOfLatestToast());
			assertFalse(stats.reports(1, 500).toString().contains("fromSplash"));
		} finally {
			stats.stop();
		}
	}

	@Test
	public void uuidIsKeptAcrossStarts() {
		// A full teardown before restarting shows the id survives the first activity.
		startGame().pause().stop().destroy();
		String first = MOE.getUUID();
		startGame();
		assertEquals(first, MOE.getUUID());
	}

	@Test
	public void uuidComesFromAndroidId() {
		// Sets ANDROID_ID before the start, so the id is derived from it rather than drawn at
		// random.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		startGame();
		// getBytes() uses the default charset, which gives the same bytes as UTF-8 for this ASCII
		// id.
		assertEquals(UUID.nameUUIDFromBytes("a1b2c3d4e5f60718".getBytes()).toString(), MOE.getUUID());
	}

	@Test
	public void userIdFollowsLoginAndLogout() {
		MOEGAME game = startGame().get();
		assertNotNull(MOE.getUSERID());
		XinMeiGameProxy.getInstance().logout(game, null);
		assertNull(MOE.getUSERID());
	}

	@Test
	@Config(shadows = FailingInitBDGameSDK.class)
	public void loginFailsWhenBaiduInitFails() {
		// Clears the static user id a previous test may have left, so the null check reflects this
		// start alone.
		ReflectionHelpers.setStaticField(MOEGAME.class, "userid", null);
		startGame();
		// 1 marks the failed init, so login fails at once without reaching the SDK.
		assertEquals(1, XMActivityStubImpl.initSuccess);
		assertNull(MOE.getUSERID());
	}

	@Test
	public void accountSwitchAndSessionCodes() {
		MOEGAME game = startGame().get();
		IResponse<Void> change = ReflectionHelpers.getStaticField(BDGameSDK.class, "changeAccountListener");
		IResponse<Void> session = ReflectionHelpers.getStaticField(BDGameSDK.class, "sessionInvalidListener");

		// Session code 1 and switch code -20 must leave the player signed in, the latest toast
		// carrying the text below.
		session.onResponse(1, "other", null);
		change.onResponse(-20, "failed", null);
		assertNotNull(MOE.getUSERID());
		assertEquals("切换帐号失败", ShadowToast.getTextOfLatestToast());

		// Code 0 on the switch listener signs the player out, and so does -21, so login is redone
		// before each later check.
		change.onResponse(0, "switched", null);
		assertNull(MOE.getUSERID());
		XinMeiGameProxy.getInstance().login(game, null);
		change.onResponse(-21, "switched", null);
		assertNull(MOE.getUSERID());
		XinMeiGameProxy.getInstance().login(game, null);
		session.onResponse(0, "invalid", null);
		assertNull(MOE.getUSERID());
	}

	@Test
	public void buyUnpaidNotifiesNothing() {
		startGame();
		MOE.Buy("1", "order-1");
		assertTrue(ShadowMoeJni.calls.isEmpty());
	}

	@Test
	@Config(shadows = PaidBDGameSDK.class)
	public void buyPaidNotifiesGameAndUnknownIndexPaysNothing() {
		startGame();
		MOE.Buy("2", "order-2");
		assertEquals("3000 300 Diamonds order-2", PaidBDGameSDK.lastPay);
		assertEquals("[notifyBuyResult 2]", ShadowMoeJni.calls.toString());

		PaidBDGameSDK.lastPay = null;
		// An index with no entry never reaches pay, and the earlier notification stays the only
		// one.
		MOE.Buy("99", "order-3");
		assertNull(PaidBDGameSDK.lastPay);
		assertEquals(1, ShadowMoeJni.calls.size());
	}

	@Test
	public void videoOverlaysGameAndNotifiesAtEnd() {
		// Every source reports 1000 ms long with no prepare delay, so playback ends inside the 2 s
		// idle below.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
				return new ShadowMediaPlayer.MediaInfo(1000, 0);
			}
		});
		MOEGAME game = startGame().get();
		ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
		// The count before playback, which is also the index where the video view lands on top.
		int views = decor.getChildCount();
		MOE.playVideo("begin");
		assertTrue(decor.getChildAt(views) instanceof VideoView);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// After completion the overlay is removed and notifyVideoFinish is the only native call.
		assertEquals(views, decor.getChildCount());
		assertEquals("[notifyVideoFinish]", ShadowMoeJni.calls.toString());
	}

	@Test
	public void backKeyExitsThroughGame() {
		MOEGAME game = startGame().get();
		// the key acts once the clock is 2s past exitTime; Robolectric's clock starts near 0
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("[exit]", ShadowMoeJni.calls.toString());
	}

	@Test
	public void lifecycleReachesBaiduParts() {
		startGame().pause().stop().destroy();
		assertEquals("[onResume, onPause, onStop, onDestroy]", ShadowAdPage.calls.toString());
		assertNull(BDGameSDK.getLoginUid());
	}
}
