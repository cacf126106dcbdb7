/*
 * Opens the Nine screen and checks that its first load fills the product list with the first
 * category selected. The category button slides a side panel in and out by its left margin.
 * Picking a category from that panel rebuilds the request url, retitles the screen, reloads the
 * list and slides the panel shut again.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galvelor.womenswear.model.ProductItem;
import com.galvelor.womenswear.util.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NineActivityTest extends AppTestSupport {

	@Test
	public void panelSlidesAndCategoriesReloadTheList() {
		NineActivity activity = Robolectric.buildActivity(NineActivity.class).setup().get();
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		assertEquals(36, activity.products.size());
		assertEquals(1, activity.categories.get(0).getSelected());

		LinearLayout.LayoutParams panel = (LinearLayout.LayoutParams) activity.findViewById(R.id.cat).getLayoutParams();
		int hidden = panel.leftMargin;
		// A negative margin keeps the panel off the screen's left edge until it is opened.
		assertTrue(hidden < 0);
		activity.findViewById(R.id.catbu).performClick();
		waitFor(() -> panel.leftMargin == 0);
		activity.findViewById(R.id.catbu).performClick();
		waitFor(() -> panel.leftMargin == hidden);

		activity.findViewById(R.id.catbu).performClick();
		waitFor(() -> panel.leftMargin == 0);
		((ListView) activity.findViewById(R.id.catlv)).performItemClick(null, 2, 2);
		// Position 2 in the panel maps to cid=2 on the list url and to the title 鞋包.
		assertEquals(Urls.listApiUrl + "?cid=2", activity.requestUrl);
		assertEquals("鞋包", activity.titleText.getText().toString());
		// One tap both reloads the list and closes the panel, so the wait covers both before the
		// state is checked. A panelState of 0 marks the panel closed.
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE && panel.leftMargin == hidden);
		assertEquals(0, activity.panelState);
		assertEquals(1, activity.categories.get(2).getSelected());
		assertEquals(0, activity.categories.get(0).getSelected());
		ProductItem last = activity.products.get(activity.products.size() - 1);
		// The new category gives 8 rows, and the last of them reports itself as not enabled.
		assertEquals(8, activity.products.size());
		assertEquals(false, last.isEnabled());
	}
}
