/*
 * Walks the app's real launch path: builds the manifest's launcher activity, lets the splash delay
 * pass, then builds whatever activity the splash started, printing each content root, the
 * keep-screen-on flag, whether init succeeded, MOE's ids and every statistics report. The
 * StatServer is created before any activity is built.
 */
package com.sydelia.p1639;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixdezo.moe.MOE;
import com.torberio.game.proxy.XMActivityStubImpl;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import statserver.StatServer;

/**
 * Starts the app under Robolectric from the manifest's launcher intent and prints what it shows.
 * Not a test. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		StatServer stats = new StatServer();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = show(launch);
		// Three seconds pass the splash's 2000 ms delay, so its next activity has been requested.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("splash finishing: " + splash.isFinishing());
		// The intent the splash fired is rebuilt here as a fresh activity, since Robolectric only
		// records started intents.
		Activity game = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		System.out.println("keep screen on: "
				+ ((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
		System.out.println("Baidu SDK initialised: " + (XMActivityStubImpl.initSuccess == 0));
		System.out.println("MOE.getUUID(): " + MOE.getUUID());
		System.out.println("MOE.getUSERID(): " + MOE.getUSERID());
		for (String report : stats.reports(2, 5000)) {
			System.out.println("statistics report: " + report);
		}
		stats.stop();
	}

	private static Activity show(Intent intent) throws ClassNotFoundException {
		// Class.forName loads the named component; asSubclass throws ClassCastException if it is
		// not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		System.out.println(type.getSimpleName() + " shows " + content.getChildAt(0));
		return activity;
	}
}
