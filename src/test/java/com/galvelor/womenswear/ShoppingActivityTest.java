/*
 * Covers the shopping tab. Its category list shows each category's tags, and tapping a category
 * starts ShoppingProductActivity with that category's id, title and parallel tag id and name
 * arrays. The search button toasts on an empty keyword, and otherwise opens WebActivity on an
 * encoded search url. The back key shows the exit dialog.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galvelor.womenswear.util.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShoppingActivityTest extends AppTestSupport {

	/**
	 * Builds the screen and waits until its loading layout is gone, when the category list has
	 * arrived.
	 */
	private static ShoppingActivity open() {
		ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
		waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
		return activity;
	}

	@Test
	public void categoriesShowTheirTagsAndOpenTagProducts() {
		ShoppingActivity activity = open();
		assertEquals(4, activity.listView.getAdapter().getCount());
		View row = activity.listView.getAdapter().getView(0, null, activity.listView);
		assertEquals("流行女装", ((TextView) row.findViewById(R.id.name)).getText().toString());
		// A row's tags are shown joined by two spaces.
		assertEquals("气质通勤  甜美淑女  韩版宽松  复古文艺", ((TextView) row.findViewById(R.id.tags)).getText().toString());

		// Position 1 is the second category: id 12, title 美鞋, four tag ids matched by index to
		// names, so names[1] is 高跟鞋.
		activity.listView.performItemClick(row, 1, 1);
		Intent intent = nextStarted(activity);
		assertEquals(ShoppingProductActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("12", intent.getStringExtra("cat_id"));
		assertEquals("美鞋", intent.getStringExtra("title"));
		assertArrayEquals(new String[] { "1201", "1202", "1203", "1204" }, intent.getStringArrayExtra("cids"));
		assertEquals("高跟鞋", intent.getStringArrayExtra("names")[1]);
	}

	@Test
	public void searchOpensTheSearchPageAndAnEmptyKeywordOnlyToasts() {
		ShoppingActivity activity = open();
		activity.searchInput.performClick();
		assertEquals(View.VISIBLE, activity.inputLayout.getVisibility());
		// With nothing typed, the button only toasts and closes the input layout. nextStarted
		// returning null shows that no screen was started.
		activity.findViewById(R.id.bu).performClick();
		assertEquals("请输入要搜索的内容！", lastToast());
		assertNull(nextStarted(activity));
		assertEquals(View.GONE, activity.inputLayout.getVisibility());

		activity.searchInput.setText("毛衣 red");
		activity.findViewById(R.id.bu).performClick();
		Intent intent = nextStarted(activity);
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		// The keyword is percent-encoded as UTF-8, with the space written as %20: 毛 becomes
		// %E6%AF%9B and 衣 becomes %E8%A1%A3.
		assertEquals(Urls.searchUrl + "%E6%AF%9B%E8%A1%A3%20red", intent.getStringExtra("url"));
		assertEquals("搜索：毛衣 red", intent.getStringExtra("titleContent"));

		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("您确定要退出本程序吗？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}
}
