/*
 * Checks JsonDataLoader's turning of API answers into model objects: product pages and list
 * answers paired two to a row with a lone last item, advertisement lookup with a default entry,
 * the menu answer joined into home groups, and tag categories that give null once StateHolder is
 * disabled and the cache cleared. The counts asserted here depend on the data the API answers
 * with.
 */
package com.galvelor.womenswear.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galvelor.womenswear.AppTestSupport;
import com.galvelor.womenswear.model.CategoryGroup;
import com.galvelor.womenswear.model.ProductItem;
import com.galvelor.womenswear.model.ProductPage;
import com.galvelor.womenswear.model.ShoppingCategory;
import com.galvelor.womenswear.util.StateHolder;
import com.galvelor.womenswear.util.Urls;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonDataLoaderTest extends AppTestSupport {
	private final JsonDataLoader loader = new JsonDataLoader();
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void productsArePairedIntoRowsWithALoneLastOne() throws Exception {
		// vid=102 yields three products on one page: two pair into an enabled row and the third
		// sits alone in a disabled row whose second item is null.
		ProductPage page = loader.loadProductPage(Urls.menuPageUrl + "1&vid=102", context);
		assertEquals("1", page.getPage());
		assertEquals(1, page.getTotalPages());
		List<ProductItem> rows = page.getItems();
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).isEnabled());
		assertFalse(rows.get(0).getFirst().getId().equals(rows.get(0).getSecond().getId()));
		assertFalse(rows.get(1).isEnabled());
		assertNull(rows.get(1).getSecond());
		// new_price is the current price and price the original one, for both products of a row
		assertTrue(Double.parseDouble(rows.get(0).getSecond().getPrice())
				< Double.parseDouble(rows.get(0).getSecond().getOriginalPrice()));

		// A vid with no products gives null rather than an empty page.
		assertNull(loader.loadProductPage(Urls.menuPageUrl + "1&vid=999", context));
		// Three rows with the last one enabled means six products, paired in order.
		List<ProductItem> nine = loader.loadTaobaoItems(Urls.listApiUrl + "?cid=4", "list", context);
		assertEquals(3, nine.size());
		assertTrue(nine.get(2).isEnabled());
	}

	@Test
	public void adFallsBackToTheDefaultEntry() throws Exception {
		// Id 1012 has its own entry; 4242 has none and gets the default entry's title; an empty id
		// gives null rather than the default.
		assertEquals("com.vendor.winter", loader.loadAdvertisement(context, "1012").getPackageName());
		assertEquals("每日特价精选", loader.loadAdvertisement(context, "4242").getTitle());
		assertNull(loader.loadAdvertisement(context, ""));
	}

	@Test
	public void menuArraysJoinIntoTheFiveHomeGroups() throws Exception {
		// The menu answer holds two arrays per category (see menus in VendorApiServer): the first
		// group's four subcategories arrive as (4 + 1) / 2 = 2 and then 2, and are joined back
		// into one list of four.
		List<CategoryGroup> groups = loader.loadCategoryGroups(Urls.menuUrl, context);
		assertEquals(5, groups.size());
		assertEquals(4, groups.get(0).getCategories().size());
		assertEquals("羽绒服", groups.get(0).getCategories().get(3).getName());
		assertEquals("vid=201", groups.get(1).getCategories().get(0).getQueryParams());

		List<ShoppingCategory> categories = loader.loadTagCategories(context);
		assertEquals(4, categories.size());
		assertEquals("12", categories.get(1).getCatId());
		assertEquals(4, categories.get(1).getSubCategories().size());

		// With StateHolder disabled and the cache cleared there is nothing left to read, so the
		// call gives null.
		StateHolder.setEnabled(false);
		new com.galvelor.womenswear.cache.CacheCleaner(context).clearCache();
		assertNull(loader.loadTagCategories(context));
	}
}
