/*
 * Runs an XMExiterImplClosure on a plain activity with a recording callback, then clicks three of
 * the impl's buttons and expects exactly onNo3rdExiterProvide followed by onExit.
 */
package com.torberio.game.proxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExiterClosureTest {

	@Test
	public void closureDialogsReachBothExitCallbacks() {
		final List<String> calls = new ArrayList<String>();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		XMExiterImpl impl = new XMExiterImpl();
		// The anonymous callback only appends names, so the list holds both outcomes in delivery
		// order.
		new XMExiterImplClosure(impl, activity, new XMExitCallback() {
			@Override
			public void onExit() {
				calls.add("onExit");
			}

			@Override
			public void onNo3rdExiterProvide() {
				calls.add("onNo3rdExiterProvide");
			}
		}).run();
		impl.btexityes.performClick();
		impl.btexityno.performClick();
		impl.btexityesExit.performClick();
		// idle runs anything the handlers posted to the main looper, so posted callbacks are
		// counted too.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[onNo3rdExiterProvide, onExit]", calls.toString());
	}
}
