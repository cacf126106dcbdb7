/*
 * Fetches JSON through StreamLoader and turns it into model objects: one advertisement, product
 * pages, product lists, category groups and tag categories. Every load method opens a stream,
 * returns null when none comes back, and reads the whole body with parseObject or parseArray
 * before walking its arrays. The product loaders fold consecutive entries two at a time into one
 * ProductItem, and all of them return null rather than an empty result when the list has no
 * entries. Category names and ids come from CategoryData and are matched to server data by
 * position.
 */
package com.galvelor.womenswear.parse;

import android.content.Context;

import com.galvelor.womenswear.util.StreamReader;
import com.galvelor.womenswear.util.Urls;
import com.galvelor.womenswear.model.Advertisement;
import com.galvelor.womenswear.model.CategoryGroup;
import com.galvelor.womenswear.model.CategoryItem;
import com.galvelor.womenswear.model.ProductItem;
import com.galvelor.womenswear.model.ProductPage;
import com.galvelor.womenswear.model.ShoppingCategory;
import com.galvelor.womenswear.model.ShoppingSubCategory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonDataLoader {
	/**
	 * Reads the stream to the end with StreamReader, which also closes it, and decodes the bytes
	 * with the platform default charset; malformed JSON throws JSONException.
	 */
	public JSONObject parseObject(InputStream is) throws Exception {
		return new JSONObject(new String(StreamReader.readAll(is)));
	}
	public JSONArray parseArray(InputStream is) throws Exception {
		return new JSONArray(new String(StreamReader.readAll(is)));
	}
	public Advertisement loadAdvertisement(Context context, String packageName) throws Exception {
		// A null or empty package name returns null before any network request is made.
		if (null == packageName || "".equals(packageName)) {
			return null;
		}
		InputStream is = new StreamLoader(context).open(Urls.showApiUrl);
		if (null == is) {
			return null;
		}
		// getJSONArray and getString throw JSONException when a key is missing, so one entry
		// without "app_id" or "brand" fails the whole call.
		JSONArray array = parseObject(is).getJSONArray("list");
		Advertisement advertisement = null;
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			// Only the first entry whose app_id equals the package name and whose brand is "2" is
			// used.
			if (packageName.equals(object.getString("app_id")) && "2".equals(object.getString("brand"))) {
				advertisement = new Advertisement(object.getString("img"), object.getString("url"),
						object.getString("advertisement"), object.getString("packagename"));
				break;
			}
		}
		// Fall back to the default entry when no entry matches
		if (null == advertisement) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				if ("10086".equals(object.getString("app_id")) && "2".equals(object.getString("brand"))) {
					advertisement = new Advertisement(object.getString("img"), object.getString("url"),
							object.getString("advertisement"), object.getString("packagename"));
					break;
				}
			}
		}
		// Still null when neither the package entry nor the default entry is present.
		return advertisement;
	}
	public ProductPage loadProductPage(String pageUrl, Context context) throws Exception {
		List<ProductItem> items = new ArrayList<ProductItem>();
		InputStream is = new StreamLoader(context).open(pageUrl);
		if (null == is) {
			return null;
		}
		JSONObject object = parseObject(is);
		JSONArray array = object.getJSONArray("data");
		// Entries are combined in pairs; a lone last entry is added with the flag set to false
		boolean flag = false;
		ProductItem item = null;
		// Trace with three entries: i=0 builds item A, i=1 applies entry 1 to A through setters,
		// enables it and adds it, i=2 builds B and, being last, adds it disabled, so two items
		// result.
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			if (!flag) {
				flag = true;
				item = new ProductItem(o.getString("id"), o.getString("title"), o.getString("img"),
					o.getString("new_price"), o.getString("price"), o.getString("discount"), null, null, null);
				if (i + 1 == array.length()) {
					items.add(item);
					flag = false;
					item.setEnabled(false);
				}
			} else {
				flag = false;
				item.setId(o.getString("id"));
				item.setTitle(o.getString("title"));
				item.setImg(o.getString("img"));
				item.setNewPrice(o.getString("new_price"));
				item.setPrice(o.getString("price"));
				item.setDiscount(o.getString("discount"));
				item.setEnabled(true);
				items.add(item);
			}
		}
		// item stays null only when "data" is empty, so an empty page yields null instead of a
		// page with no items.
		if (null == item) {
			return null;
		}
		JSONObject o = object.getJSONObject("info");
		ProductPage page = new ProductPage(o.getString("page"), o.getString("total_page"), items);
		return page;
	}
	public List<CategoryGroup> loadCategoryGroups(String menuUrl, Context context) throws Exception {
		// Group k takes its name and id from entry k of this list, so it needs at least half as
		// many entries as the server array has.
		List<CategoryItem> categories = new CategoryData().getItems();
		InputStream is = new StreamLoader(context).open(menuUrl);
		if (null == is) {
			return null;
		}
		JSONArray array = parseArray(is);
		int length = array.length();
		CategoryItem item = null;
		List<CategoryGroup> groups = new ArrayList<CategoryGroup>();
		// The server array holds two arrays per group, read at i and i+1; a length of 4 gives
		// groups 0 and 1, and an odd length throws at getJSONArray(i + 1).
		for (int i = 0; i < length; i = i + 2) {
			List<CategoryItem> items = new ArrayList<CategoryItem>();
			JSONArray array1 = array.getJSONArray(i);
			for (int j = 0; j < array1.length(); j++) {
				JSONObject o = array1.getJSONObject(j);
				item = new CategoryItem(o.getString("name"), o.getString("vid"), o.getString("img"));
				items.add(item);
			}
			JSONArray array2 = array.getJSONArray(i + 1);
			for (int j = 0; j < array2.length(); j++) {
				JSONObject o = array2.getJSONObject(j);
				item = new CategoryItem(o.getString("name"), o.getString("vid"), o.getString("img"));
				items.add(item);
			}
			// item is still null only when both halves were empty, and that group then carries a
			// null list.
			if (null == item) {
				items = null;
			}
			CategoryGroup group = new CategoryGroup(categories.get(i / 2).getName(),
				categories.get(i / 2).getId(), items);
			groups.add(group);
			// Reset so the next group's empty check does not see this group's last item.
			item = null;
		}
		return groups;
	}
	/**
	 * Same pairing as loadProductPage, but the caller picks the list key, the fields come from
	 * itemId, detail, imageUrl and price, and price and discount are fixed to "no".
	 */
	public ProductPage loadTaobaoPage(String url, String listKey, Context context) throws Exception {
		List<ProductItem> items = new ArrayList<ProductItem>();
		InputStream is = new StreamLoader(context).open(url);
		if (null == is) {
			return null;
		}
		JSONObject object = parseObject(is);
		JSONArray array = object.getJSONArray(listKey);
		boolean flag = false;
		ProductItem item = null;
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			if (!flag) {
				flag = true;
				item = new ProductItem(o.getString("itemId"), o.getString("detail"), o.getString("imageUrl"),
					o.getString("price"), "no", "no", null, null, null);
				if (i + 1 == array.length()) {
					items.add(item);
					flag = false;
					item.setEnabled(false);
				}
			} else {
				flag = false;
				item.setId(o.getString("itemId"));
				item.setTitle(o.getString("detail"));
				item.setImg(o.getString("imageUrl"));
				item.setNewPrice(o.getString("price"));
				item.setPrice("no");
				item.setDiscount("no");
				item.setEnabled(true);
				items.add(item);
			}
		}
		if (null == item) {
			return null;
		}
		JSONObject o = object.getJSONObject("info");
		ProductPage page = new ProductPage(o.getString("page"), o.getString("total_page"), items);
		return page;
	}
	/**
	 * Same pairing again with nine fields per entry, returning only the list without page info; an
	 * empty list gives null.
	 */
	public List<ProductItem> loadTaobaoItems(String url, String listKey, Context context) throws Exception {
		List<ProductItem> items = new ArrayList<ProductItem>();
		InputStream is = new StreamLoader(context).open(url);
		if (null == is) {
			return null;
		}
		JSONArray array = parseObject(is).getJSONArray(listKey);
		boolean flag = false;
		ProductItem item = null;
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			if (!flag) {
				flag = true;
				item = new ProductItem(o.getString("num_iid"), o.getString("title"), o.getString("pic_url"),
					o.getString("now_price"), o.getString("origin_price"), o.getString("discount"),
					o.getString("start_discount"), o.getString("is_onsale"), o.getString("total_love_number"));
				if (i + 1 == array.length()) {
					items.add(item);
					flag = false;
					item.setEnabled(false);
				}
			} else {
				flag = false;
				item.setId(o.getString("num_iid"));
				item.setTitle(o.getString("title"));
				item.setImg(o.getString("pic_url"));
				item.setNewPrice(o.getString("now_price"));
				item.setPrice(o.getString("origin_price"));
				item.setDiscount(o.getString("discount"));
				item.setStartDiscount(o.getString("start_discount"));
				item.setOnSale(o.getString("is_onsale"));
				item.setTotalLove(o.getString("total_love_number"));
				item.setEnabled(true);
				items.add(item);
			}
		}
		if (null == item) {
			return null;
		}
		return items;
	}
	/**
	 * Makes one request per id, in order, to tagItemsUrl plus the id. A failed stream ends the
	 * loop and returns null even if earlier categories were read.
	 */
	public List<ShoppingCategory> loadTagCategories(Context context) throws Exception {
		CategoryData data = new CategoryData();
		String[] ids = data.getIds();
		int[] counts = data.getCounts();
		List<ShoppingCategory> categories = new ArrayList<ShoppingCategory>();
		StreamLoader loader = new StreamLoader(context);
		ShoppingSubCategory subCategory = null;
		ShoppingCategory category = null;
		for (int i = 0; i < ids.length; i++) {
			InputStream is = loader.open(Urls.tagItemsUrl + ids[i]);
			if (null == is) {
				categories = null;
				break;
			}
			JSONObject object = parseObject(is);
			object = object.getJSONObject("info");
			JSONArray array = object.getJSONArray("tags");
			List<ShoppingSubCategory> subCategories = new ArrayList<ShoppingSubCategory>();
			for (int j = 0; j < array.length(); j++) {
				JSONObject o = array.getJSONObject(j);
				subCategory = new ShoppingSubCategory(o.getString("tag_name"), o.getString("tag_id"), 0);
				subCategories.add(subCategory);
			}
			if (null == subCategory) {
				subCategories = null;
			}
			// counts is read at the same index as ids, so it must be at least as long.
			category = new ShoppingCategory(object.getString("cat_name"), ids[i], subCategories, 0, counts[i]);
			categories.add(category);
		}
		// category is null when ids is empty, and the result is then null.
		categories = (null == category) ? null : categories;
		return categories;
	}
}
