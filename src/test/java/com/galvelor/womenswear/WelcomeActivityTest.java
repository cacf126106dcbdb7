/*
 * Drives WelcomeActivity under Robolectric and moves main-looper time forward by hand with
 * idleFor, so the three-second hand-off is checked without real waiting. With the network on,
 * nothing may start until the delay has run; then TabBottomActivity starts and the welcome screen
 * finishes. After networkOff(), the first test's path goes through a dialog whose two buttons are
 * both checked on the same dialog object.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends AppTestSupport {

	@Test
	public void networkOnStartsTabsAfterThreeSeconds() {
		ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
		WelcomeActivity activity = controller.get();
		// Checked right after setup, so the test fails if the tabs start during setup rather than
		// after the delay.
		assertEquals(null, nextStarted(activity));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(TabBottomActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void networkOffAsksThenGoesOnWithTheCache() {
		networkOff();
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("网络未打开！", shadowOf(dialog).getTitle());
		// The positive button is clicked first and its started intent must carry the
		// wireless-settings action; idle() runs the posted main-thread work before the intent is
		// read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted(activity).getAction());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("网络未打开，使用历史缓存进行浏览……", lastToast());
		// No looper time has passed before this line, only idle(), so TabBottomActivity must start
		// within three seconds of looper time after setup and the two clicks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(TabBottomActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}
}
