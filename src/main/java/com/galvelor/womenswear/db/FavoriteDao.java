/*
 * Stores favourite products in one SQLite table keyed by product id and reads them back as Product
 * objects or as two-per-row ProductItem lists. Every read goes through query, which orders by
 * rowid and maps the first five columns by position.
 */
package com.galvelor.womenswear.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvelor.womenswear.model.Product;
import com.galvelor.womenswear.model.ProductItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites, kept in SQLite.
 */
public class FavoriteDao extends SQLiteOpenHelper {

	public FavoriteDao(Context context) {
		// Version 1; onUpgrade does nothing, so raising this number leaves the old table as it is.
		super(context, "favorite.db", null, 1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorite (id TEXT PRIMARY KEY, title TEXT, imageUrl TEXT,"
				+ " price TEXT, originalPrice TEXT, detailUrl TEXT)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	public void addFavorite(String id, String title, String imageUrl, String price,
			String originalPrice, String detailUrl) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("title", title);
		values.put("imageUrl", imageUrl);
		values.put("price", price);
		values.put("originalPrice", originalPrice);
		values.put("detailUrl", detailUrl);
		// REPLACE deletes any row with the same id and inserts a new one, so re-adding an id moves
		// it to the end of the rowid order.
		getWritableDatabase().insertWithOnConflict("favorite", null, values,
				SQLiteDatabase.CONFLICT_REPLACE);
	}
	public void deleteFavorite(String id) {
		getWritableDatabase().delete("favorite", "id=?", new String[] { id });
	}
	public Product findById(String id) {
		List<Product> products = query("id=?", new String[] { id });
		return products.isEmpty() ? null : products.get(0);
	}
	/**
	 * The favourites paired into rows, oldest first; null when there is none.
	 */
	public List<ProductItem> findAll() {
		List<ProductItem> items = new ArrayList<ProductItem>();
		ProductItem item = null;
		// Products are paired in order: the 1st, 3rd, 5th and so on start a row, and the next
		// fills its second slot. E.g. three favourites give two rows, the second with no second
		// product.
		for (Product p : query(null, null)) {
			if (item == null) {
				item = new ProductItem(p.getId(), p.getTitle(), p.getPicUrl(), p.getPrice(),
						p.getOriginalPrice(), null, null, null, null);
				items.add(item);
			} else {
				item.setId(p.getId());
				item.setTitle(p.getTitle());
				item.setImg(p.getPicUrl());
				item.setNewPrice(p.getPrice());
				item.setPrice(p.getOriginalPrice());
				item.setEnabled(true);
				item = null;
			}
		}
		return items.isEmpty() ? null : items;
	}
	private List<Product> query(String selection, String[] args) {
		List<Product> products = new ArrayList<Product>();
		Cursor cursor = getReadableDatabase().query("favorite", null, selection, args, null, null,
				"rowid");
		while (cursor.moveToNext()) {
			// Columns are read by position, so this depends on the order in onCreate: id, title,
			// imageUrl, price, originalPrice.
			products.add(new Product(cursor.getString(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4), null, null, null, null));
		}
		cursor.close();
		return products;
	}
}
