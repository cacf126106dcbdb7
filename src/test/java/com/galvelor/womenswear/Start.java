/*
 * Starts the app the way the launcher does and prints every screen reached, with its visible
 * texts. The welcome activity starts the tab screen after a delay, which is run by moving the main
 * looper's clock forward. The tab screen's ad and current tab are printed, then the main activity.
 */
package com.galvelor.womenswear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): the launcher activity under Robolectric against the vendor API stand-in,
 * printing each screen reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppTestSupport {

	@Test
	public void run() throws Exception {
		// The launch intent names the welcome activity's class, which is loaded by name so no
		// screen is picked by hand.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity welcome = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		print(welcome);
		// Three seconds of looper time run the welcome screen's delay, after which it has started
		// the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class, nextStarted(welcome))
				.setup().get();
		// Either outcome ends the wait: an ad arrived, or the ad layout was hidden because none
		// can be shown.
		waitFor(() -> tabs.adData != null || tabs.adLayout.getVisibility() != View.VISIBLE);
		print(tabs);
		// adData stays null when the ad request fails.
		if (tabs.adData != null) {
			System.out.println("  banner ad: " + tabs.adData.getTitle() + " -> " + tabs.adData.getLinkUrl());
		}
		System.out.println("  current tab: " + tabs.tabHost.getCurrentTabTag());
		print(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		System.out.println("  " + texts(activity.getWindow().getDecorView()));
	}
}
