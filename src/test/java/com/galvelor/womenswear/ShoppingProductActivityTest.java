/*
 * Pages through the product list for one shopping category, tag by tag. Scrolling to the last row
 * fetches the next page until totalPages is reached, then toasts that there is no more. Tapping
 * another tag rebuilds requestUrl, moves the selection and restarts paging. With the network off,
 * only tags fetched before can show rows again. A failed first load opens the no-connection
 * screen.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.galvelor.womenswear.util.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingProductActivityTest extends AppTestSupport {

	/**
	 * Starting intent for category 11 with three tags; names and cids pair by index.
	 */
	private static Intent tags() {
		return new Intent().putExtra("cat_id", "11").putExtra("title", "流行女装")
				.putExtra("names", new String[] { "气质通勤", "甜美淑女", "韩版宽松" })
				.putExtra("cids", new String[] { "1101", "1102", "1103" });
	}

	@Test
	public void pagesThroughTheFirstTagThenAnother() {
		ShoppingProductActivity activity = Robolectric.buildActivity(ShoppingProductActivity.class, tags()).setup().get();
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		assertEquals(1, activity.categoryTabs.get(0).getSelected());
		assertEquals(15, activity.goodsList.size());
		assertEquals(2, activity.totalPages);
		// A good with no original price carries the text "no".
		assertEquals("no", activity.goodsList.get(0).getFirst().getOriginalPrice());

		// Selecting the last row and draining the main looper stands in for the user scrolling to
		// the end, which asks for the next page.
		activity.productList.setSelection(activity.productList.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The page arrives in the background, so the test waits on isLoading before counting: 15
		// rows plus 3 gives 18, with page "2" loaded out of 2.
		waitFor(() -> activity.isLoading);
		assertEquals(18, activity.goodsList.size());
		assertEquals("2", activity.loadedPage);

		ShadowToast.reset();
		activity.productList.setSelection(activity.productList.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("亲！没有更多内容了！", lastToast());

		GridView tagGrid = (GridView) activity.findViewById(R.id.gv);
		tagGrid.performItemClick(null, 1, 1);
		// Tag position 1 picks cid 1102, appended after the category id 11.
		assertEquals(Urls.tagItemsUrl + "11&tag_id=1102", activity.requestUrl);
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE && activity.isLoading);
		assertEquals(0, activity.categoryTabs.get(0).getSelected());
		assertEquals(1, activity.categoryTabs.get(1).getSelected());
		assertEquals(3, activity.goodsList.size());
		// Moving to a new tag clears noMoreData, so its paging starts again.
		assertEquals(false, activity.noMoreData);

		// Offline, a tag never fetched finds no data; a fetched one shows its rows again.
		networkOff();
		// Tag 1103 was never fetched, so offline it has no rows and the list is hidden. Tag 1102
		// was fetched online, so its 3 rows come back.
		tagGrid.performItemClick(null, 2, 2);
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		assertEquals(View.GONE, activity.productList.getVisibility());
		tagGrid.performItemClick(null, 1, 1);
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, activity.productList.getVisibility());
		assertEquals(3, activity.goodsList.size());
	}

	@Test
	public void failedFirstLoadOpensTheNoConnectionScreen() {
		apiDown();
		assertOpensNoConnectionScreen(1, () -> Robolectric.buildActivity(ShoppingProductActivity.class, tags()).setup());
	}
}
