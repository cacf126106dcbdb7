package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvelor.womenswear.model.ProductItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainProductActivityTest extends AppTestSupport {

	/**
	 * Returns only after the first page is in, so callers can read pageItems, totalPages and
	 * pageNo at once.
	 */
	private static MainProductActivity open(int flag) {
		Intent intent = new Intent().putExtra("intentFlag", flag);
		MainProductActivity activity = Robolectric.buildActivity(MainProductActivity.class, intent).setup().get();
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE && activity.pageItems != null);
		return activity;
	}

	/** Scrolls the list to its last row, as a user reaching the end does. */
	private static void scrollToEnd(MainProductActivity activity) {
		// On an empty list this selects -1. Idling the main looper runs the scroll callbacks that
		// ask for the next page.
		activity.productListView.setSelection(activity.productListView.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Taps a subcategory, then lays the old list out once before its first page comes back, as a
	 * slow network allows, and waits for the page.
	 */
	private static void tapSubcategory(MainProductActivity activity, int position) {
		((GridView) activity.findViewById(R.id.gv3)).performItemClick(null, position, position);
		ListView list = activity.productListView;
		// The measure specs are EXACTLY the list's current size, so its bounds stay the same. The
		// pass only replays a layout while the new request is still pending.
		list.forceLayout();
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
		// After a page lands, loading reads true in these tests, so waitFor also uses it to mean
		// the page is in.
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE && activity.loading);
	}

	@Test
	public void pagesThroughTheFirstSubcategoryThenAnother() {
		MainProductActivity activity = open(0);
		assertEquals("服装", ((TextView) activity.findViewById(R.id.tv)).getText());
		assertEquals(1, activity.categories.get(0).getSelected());
		// First page: 10 rows, 2 pages in all.
		assertEquals(10, activity.pageItems.size());
		ProductItem row = activity.pageItems.get(0);
		assertTrue(row.isEnabled());
		assertNotNull(row.getSecond());
		assertEquals(2, activity.totalPages);

		scrollToEnd(activity);
		waitFor(() -> activity.loading);
		// 10 rows plus 8 from page 2 gives 18. pageNo is the next page to ask for, so two pages
		// loaded leaves 3.
		assertEquals(18, activity.pageItems.size());
		assertEquals(3, activity.pageNo);

		// Reset first so that shownToastCount counts only the toasts from reaching the end after
		// the last page.
		ShadowToast.reset();
		scrollToEnd(activity);
		assertEquals("亲！没有更多内容了！", lastToast());
		scrollToEnd(activity);
		// Reaching the end again toasts no second time.
		assertEquals(1, ShadowToast.shownToastCount());

		ShadowToast.reset();
		tapSubcategory(activity, 1);
		assertEquals(0, activity.categories.get(0).getSelected());
		assertEquals(1, activity.categories.get(1).getSelected());
		assertEquals("vid=102", activity.queryParams);
		assertEquals(2, activity.pageItems.size());
		assertEquals(2, activity.pageNo);
		assertFalse(activity.pageItems.get(1).isEnabled());
		// Its one page fills no more than the screen: its end is reached at once.
		assertEquals("亲！没有更多内容了！", lastToast());

		// From that end back to a subcategory of two pages: page 1 once, page 2 still to come.
		tapSubcategory(activity, 0);
		// Coming back starts the list over at its first page rather than keeping rows from before.
		assertEquals(10, activity.pageItems.size());
		assertEquals(2, activity.pageNo);
		assertEquals(2, activity.totalPages);
	}

	@Test
	public void failedLoadsOpenTheNoConnectionScreen() {
		MainProductActivity activity = open(0);
		// Both a page asked for by scrolling and a fresh launch must open the no-connection screen
		// once loads fail.
		apiDown();
		assertOpensNoConnectionScreen(0, () -> scrollToEnd(activity));
		assertOpensNoConnectionScreen(0, () -> Robolectric.buildActivity(MainProductActivity.class).setup());
	}
}
