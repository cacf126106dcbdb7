/*
 * Exercises FavoriteDao against the Robolectric application's database: an empty store gives null
 * from findAll rather than an empty list, favourites come back paired two to a ProductItem row,
 * and a delete removes one id.
 */
package com.galvelor.womenswear.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvelor.womenswear.model.ProductItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDaoTest {

	@Test
	public void favouritesPairIntoRowsAndNoneIsNull() {
		FavoriteDao dao = new FavoriteDao(RuntimeEnvironment.getApplication());
		assertNull(dao.findAll());
		// Ids go in as 1, 2, 3, 2 but come back as 1, 3 then 2: the repeated "2" leaves one entry,
		// placed after "3", so three favourites make one full enabled row and one lone disabled
		// row.
		for (String id : new String[] { "1", "2", "3", "2" }) {
			dao.addFavorite(id, "t" + id, "http://img.vendor.example/p/" + id + ".png", "9.9", "no", "d" + id);
		}
		List<ProductItem> rows = dao.findAll();
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).isEnabled());
		assertEquals("1", rows.get(0).getFirst().getId());
		assertEquals("3", rows.get(0).getSecond().getId());
		assertFalse(rows.get(1).isEnabled());
		assertEquals("t2", rows.get(1).getFirst().getTitle());

		dao.deleteFavorite("2");
		assertNull(dao.findById("2"));
		// The fifth argument given to addFavorite is what getOriginalPrice returns.
		assertEquals("no", dao.findById("3").getOriginalPrice());
		// Two favourites left fill exactly one row.
		assertEquals(1, dao.findAll().size());
	}
}
