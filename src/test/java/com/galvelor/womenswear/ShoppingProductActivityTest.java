package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

	@Test
	public void pagesThroughTheFirstTagThenAnother() {
		Intent intent = new Intent().putExtra("cat_id", "11").putExtra("title", "流行女装")
				.putExtra("names", new String[] { "气质通勤", "甜美淑女" })
				.putExtra("cids", new String[] { "1101", "1102" });
		ShoppingProductActivity activity = Robolectric.buildActivity(ShoppingProductActivity.class, intent).setup().get();
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		assertEquals(1, activity.categoryTabs.get(0).getSelected());
		assertEquals(15, activity.goodsList.size());
		assertEquals(2, activity.totalPages);
		assertEquals("no", activity.goodsList.get(0).getFirst().getOriginalPrice());

		activity.productList.setSelection(activity.productList.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		waitFor(() -> activity.isLoading);
		assertEquals(18, activity.goodsList.size());
		assertEquals("2", activity.pendingCategory);

		ShadowToast.reset();
		activity.productList.setSelection(activity.productList.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("亲！没有更多内容了！", lastToast());

		((GridView) activity.findViewById(R.id.gv)).performItemClick(null, 1, 1);
		assertEquals(Urls.tagItemsUrl + "11&tag_id=1102", activity.requestUrl);
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		assertEquals(0, activity.categoryTabs.get(0).getSelected());
		assertEquals(1, activity.categoryTabs.get(1).getSelected());
		assertTrue(activity.goodsList.size() < 15);
		assertEquals(false, activity.noMoreData);
	}
}
