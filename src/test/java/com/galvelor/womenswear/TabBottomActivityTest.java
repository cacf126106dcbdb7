/*
 * Checks that the bottom radio buttons switch the tab host's tabs. It also covers the banner ad:
 * the ad loads and shows, opens its link in WebActivity, and closes on demand or by itself after
 * four seconds. It is hidden when its app is already installed or when nothing loads.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabBottomActivityTest extends AppTestSupport {

	@Test
	public void radioButtonsSwitchTheTabs() {
		TabBottomActivity activity = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		int[] buttons = { R.id.radio_shopping, R.id.radio_store, R.id.radio_me, R.id.radio_nine };
		// Tags pair with buttons by index and do not share their names: radio_store opens "nine"
		// and radio_nine opens "main".
		String[] tags = { "shopping", "nine", "me", "main" };
		for (int i = 0; i < buttons.length; i++) {
			((RadioButton) activity.findViewById(buttons[i])).setChecked(true);
			assertEquals(tags[i], activity.tabHost.getCurrentTabTag());
		}
	}

	@Test
	public void bannerAdShowsOpensClosesAndHidesAfterFourSeconds() {
		TabBottomActivity activity = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		waitFor(() -> activity.adData != null);
		assertEquals("冬季新品 低至三折", activity.adData.getTitle());
		assertEquals(View.VISIBLE, activity.adLayout.getVisibility());

		activity.adBlinkView.performClick();
		Intent web = nextStarted(activity);
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		// The "adb" flag marks a web page opened from the ad.
		assertEquals("adb", web.getStringExtra("flag"));
		assertEquals(activity.adData.getLinkUrl(), web.getStringExtra("url"));

		activity.findViewById(R.id.closed_iv).performClick();
		assertEquals(View.GONE, activity.adLayout.getVisibility());

		// The four-second timeout is measured on the wall clock, so this part of the test lasts at
		// least that long.
		long start = System.currentTimeMillis();
		TabBottomActivity timed = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		waitFor(() -> timed.adLayout.getVisibility() == View.GONE);
		assertTrue(System.currentTimeMillis() - start >= 4000);
	}

	@Test
	public void adIsHiddenWhenItsAppIsInstalledOrNothingLoads() {
		// Installing a package with the ad's package name hides the ad, even though its data still
		// loaded.
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.vendor.winter";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
		TabBottomActivity activity = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		waitFor(() -> activity.adLayout.getVisibility() == View.GONE);
		assertEquals("com.vendor.winter", activity.adData.getPackageName());

		// With the API down, no ad data arrives and the layout is hidden all the same.
		apiDown();
		TabBottomActivity failed = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		waitFor(() -> failed.adLayout.getVisibility() == View.GONE);
		assertEquals(null, failed.adData);
	}
}
