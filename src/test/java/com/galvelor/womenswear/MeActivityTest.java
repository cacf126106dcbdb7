/*
 * Drives the Me screen under Robolectric. The two title tabs swap their selected images and slide
 * the favourites panel in and out. Favourites written through FavoriteDao show up only after a
 * pause and resume. Each entry row starts WebActivity or SetActivity with its own extras, and the
 * back key asks before quitting.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galvelor.womenswear.db.FavoriteDao;
import com.galvelor.womenswear.util.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MeActivityTest extends AppTestSupport {

	/**
	 * Reads which drawable resource the ImageView with this id was given, so a tab's selected and
	 * plain images can be told apart by resource id.
	 */
	private static int shownResource(MeActivity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void titleTabsSlideTheFavouritesAndResumeListsThem() {
		ActivityController<MeActivity> controller = Robolectric.buildActivity(MeActivity.class).setup();
		MeActivity activity = controller.get();
		LinearLayout.LayoutParams panel = (LinearLayout.LayoutParams) activity.findViewById(R.id.lv1).getLayoutParams();
		// The panel's starting left margin is its hidden position. The slide animates over time,
		// so each later margin is waited for rather than read at once.
		int hidden = panel.leftMargin;
		activity.collectButton.performClick();
		assertEquals("您还没有收藏哦！", lastToast());
		assertEquals(R.drawable.me_title_collect_img_s, shownResource(activity, R.id.collect));
		assertEquals(R.drawable.me_title_mytmall_img, shownResource(activity, R.id.mytmall));
		waitFor(() -> panel.leftMargin == 0);
		activity.tmallButton.performClick();
		assertEquals(R.drawable.me_title_collect_img, shownResource(activity, R.id.collect));
		assertEquals(R.drawable.me_title_mytmall_img_s, shownResource(activity, R.id.mytmall));
		waitFor(() -> panel.leftMargin == hidden);

		// Favourite rows carry an id, title, image, price, original price and detail link. Row 8
		// uses "no" as its original price, the value the product screen treats as no original
		// price.
		FavoriteDao dao = new FavoriteDao(activity);
		dao.addFavorite("7", "针织衫", "http://img.vendor.example/p/7.png", "59.00", "129.00", Urls.itemDetailUrl + "7");
		dao.addFavorite("8", "围巾", "http://img.vendor.example/p/8.png", "29.00", "no", Urls.itemDetailUrl + "8");
		dao.addFavorite("9", "手套", "http://img.vendor.example/p/9.png", "19.00", "39.00", Urls.itemDetailUrl + "9");
		// The list is rebuilt on resume, so the screen is cycled through pause and resume before
		// the new rows can be seen.
		controller.pause().resume();
		ListView list = (ListView) activity.findViewById(R.id.lv);
		assertEquals(View.VISIBLE, list.getVisibility());
		// Three favourites give an adapter count of 2, so the count is not one per favourite.
		assertEquals(2, list.getAdapter().getCount());
		// With every favourite removed, the next resume hides the list.
		for (String id : new String[] { "7", "8", "9" }) {
			dao.deleteFavorite(id);
		}
		controller.pause().resume();
		assertEquals(View.GONE, list.getVisibility());
	}

	@Test
	public void entriesOpenTheirPagesAndSettings() {
		MeActivity activity = Robolectric.buildActivity(MeActivity.class).setup().get();
		int[] entries = { R.id.iv_bg1, R.id.iv_bg2, R.id.iv_bg3, R.id.iv_bg4 };
		String[] urls = { Urls.orderListPendingUrl, Urls.orderListDoneUrl, Urls.cartUrl, Urls.viewItemsUrl };
		String[] titles = { "我的淘宝订单", "我的物流状态", "我的购物车", "最经浏览商品" };
		// The three arrays pair by index: each entry's click must start WebActivity with the url
		// and title at the same position.
		for (int i = 0; i < entries.length; i++) {
			activity.findViewById(entries[i]).performClick();
			Intent intent = nextStarted(activity);
			assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(urls[i], intent.getStringExtra("url"));
			assertEquals(titles[i], intent.getStringExtra("titleContent"));
		}
		activity.findViewById(R.id.set).performClick();
		assertEquals(SetActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		// onKeyDown returning true means the back key was taken over, and the latest dialog is the
		// exit prompt.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("您确定要退出本程序吗？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}
}
