/*
 * Follows a product from the Nine list into its detail screen. The test checks the shown title and
 * prices, then toggles the favourite both ways against FavoriteDao. It then checks that share and
 * buy carry the same item link, and that back closes the screen. A second test builds a product by
 * hand to check that an original price of "no" hides its row.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvelor.womenswear.db.FavoriteDao;
import com.galvelor.womenswear.model.Product;
import com.galvelor.womenswear.util.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductItemActivityTest extends AppTestSupport {

	/** Opens the Nine tab and taps the first product, as a user does; returns the started intent. */
	static Intent tapFirstNineProduct() {
		NineActivity nine = Robolectric.buildActivity(NineActivity.class).setup().get();
		waitFor(() -> nine.loadingLayout.getVisibility() == View.GONE);
		ListView list = (ListView) nine.findViewById(R.id.lv);
		// The row view is built straight from the adapter, and its first cell is clicked as a user
		// would tap it.
		list.getAdapter().getView(0, null, list).findViewById(R.id.cell1).performClick();
		return nextStarted(nine);
	}

	/**
	 * Resource id the image was created from; collect and collect_s tell the unmarked and marked
	 * states apart.
	 */
	private static int shownResource(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tappedProductShowsAndIsCollectedSharedAndBought() {
		// READ_PHONE_STATE is granted before the detail screen starts, in both tests here.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		Intent intent = tapFirstNineProduct();
		assertEquals(ProductItemActivity.class.getName(), intent.getComponent().getClassName());
		Product product = (Product) intent.getSerializableExtra("bean");
		ProductItemActivity activity = Robolectric.buildActivity(ProductItemActivity.class, intent).setup().get();

		ImageView picture = (ImageView) activity.findViewById(R.id.iv);
		// The picture is fetched off the main thread; a bitmap 60 wide marks that the fetched
		// image has replaced whatever was shown first.
		waitFor(() -> ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 60);
		// The title is expected with eight leading spaces; the prices carry their 售价 and 原价
		// labels.
		assertEquals("        " + product.getTitle(), ((TextView) activity.findViewById(R.id.tv1)).getText().toString());
		assertEquals("售价:" + product.getPrice(), ((TextView) activity.findViewById(R.id.tv2)).getText().toString());
		assertEquals("原价:" + product.getOriginalPrice(), ((TextView) activity.findViewById(R.id.tv3)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlrl1_1).getVisibility());

		ImageView collect = (ImageView) activity.findViewById(R.id.collect);
		assertEquals(R.drawable.collect, shownResource(collect));
		collect.performClick();
		assertEquals("收藏成功", lastToast());
		assertEquals(R.drawable.collect_s, shownResource(collect));
		assertNotNull(new FavoriteDao(activity).findById(product.getId()));

		// A second screen built from the same intent reads the stored favourite, so it starts
		// marked. Tapping it deletes the row.
		ProductItemActivity again = Robolectric.buildActivity(ProductItemActivity.class, intent).setup().get();
		ImageView collectAgain = (ImageView) again.findViewById(R.id.collect);
		assertEquals(R.drawable.collect_s, shownResource(collectAgain));
		collectAgain.performClick();
		assertEquals("取消收藏成功", lastToast());
		assertEquals(R.drawable.collect, shownResource(collectAgain));
		assertNull(new FavoriteDao(activity).findById(product.getId()));

		// The item link is the detail url plus the product id, followed by the literal text
		// "&app_oid=null".
		String link = Urls.itemDetailUrl + product.getId() + "&app_oid=null";
		activity.findViewById(R.id.share).performClick();
		Intent share = nextStarted(activity);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// Share starts a chooser wrapping the real intent, whose text holds the title and ends
		// with the item link.
		assertTrue(text.contains(product.getTitle()) && text.endsWith(link));

		activity.findViewById(R.id.tv4).performClick();
		Intent buy = nextStarted(activity);
		assertEquals(WebActivity.class.getName(), buy.getComponent().getClassName());
		assertEquals(link, buy.getStringExtra("url"));
		assertEquals(product.getTitle(), buy.getStringExtra("titleContent"));

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void productWithoutOriginalPriceHidesItsRow() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// The original price given as "no" is what hides the rlrl1_1 row; the trailing fields may
		// be null here.
		Product product = new Product("1", "围巾", "http://img.vendor.example/p/1.png", "19.90", "no", "no",
				null, null, null);
		Intent intent = new Intent().putExtra("bean", product);
		ProductItemActivity activity = Robolectric.buildActivity(ProductItemActivity.class, intent).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.rlrl1_1).getVisibility());
	}
}
