/*
 * Walks the settings rows. Clearing the cache empties the app's cache directory, feedback writes
 * to the FeedbackAgent log, and the About and Tip rows each start a screen that its back button
 * closes.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest extends AppTestSupport {

	@Test
	public void rowsClearCacheGiveFeedbackAndOpenAboutAndTip() {
		// Opening the shopping screen and waiting for its categories puts files in the cache
		// directory, so the clear has something to remove.
		ShoppingActivity shopping = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
		waitFor(() -> shopping.categories != null);
		assertTrue(shopping.getCacheDir().list().length > 0);

		SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
		activity.findViewById(R.id.rl1).performClick();
		assertEquals("缓存已清除！", lastToast());
		// After the clear, the directory holds no entries at all.
		assertEquals(0, activity.getCacheDir().list().length);

		activity.findViewById(R.id.rl2).performClick();
		// Only the presence of a FeedbackAgent log line is checked, not its text.
		assertFalse(ShadowLog.getLogsForTag("FeedbackAgent").isEmpty());

		activity.findViewById(R.id.rl3).performClick();
		// Each started intent is fed into a new activity, so the screen it names is really built.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(activity)).setup().get();
		about.findViewById(R.id.back).performClick();
		assertTrue(about.isFinishing());

		activity.findViewById(R.id.rl4).performClick();
		TipActivity tip = Robolectric.buildActivity(TipActivity.class, nextStarted(activity)).setup().get();
		assertEquals(tip.getString(R.string.joke_string), ((TextView) tip.findViewById(R.id.joke)).getText().toString());
		tip.findViewById(R.id.back).performClick();
		assertTrue(tip.isFinishing());

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
