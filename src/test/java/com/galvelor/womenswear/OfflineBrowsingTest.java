/*
 * Checks that lists fetched once are kept and shown again while the network is off, and that
 * clearing the cache from the settings screen leaves nothing to show.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineBrowsingTest extends AppTestSupport {

	private static NineActivity openNine() {
		NineActivity activity = Robolectric.buildActivity(NineActivity.class).setup().get();
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		return activity;
	}

	@Test
	public void networkOffShowsWhatWasBrowsedUntilTheCacheIsCleared() {
		// The first, online opening stores the list; its row count is the figure the offline
		// openings must match.
		int rows = openNine().products.size();
		networkOff();
		NineActivity offline = openNine();
		assertEquals(rows, offline.products.size());
		// 全部 asks for the same list as the first screen, so it is read from the same copy.
		((ListView) offline.findViewById(R.id.catlv)).performItemClick(null, 0, 0);
		waitFor(() -> offline.loadingLayout.getVisibility() == View.GONE);
		assertEquals(rows, offline.products.size());

		// Tapping rl1 on the settings screen clears the cache. After that, an offline opening has
		// no products and shows the no-data toast.
		Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.rl1).performClick();
		NineActivity empty = openNine();
		assertNull(empty.products);
		assertEquals("没有数据，请重试！", lastToast());
	}
}
