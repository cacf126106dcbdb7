package com.galvelor.womenswear.parse;

import com.galvelor.womenswear.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's fixed categories: the five home categories in intentFlag order with their menu ids,
 * and the shopping categories with how many tags each row shows.
 */
public class CategoryData {
	private static final String[] NAMES = { "服装", "鞋子", "包包暖物", "配饰", "内衣" };
	/**
	 * Index-aligned with NAMES: item i is the category opened with intentFlag i.
	 */
	private static final String[] MENU_IDS = { "1", "2", "3", "4", "5" };
	private static final String[] SHOPPING_IDS = { "11", "12", "13", "14" };
	/**
	 * Aligned with SHOPPING_IDS: "11" shows 4 tags and "13" shows 3.
	 */
	private static final int[] SHOPPING_COUNTS = { 4, 4, 3, 3 };

	public List<CategoryItem> getItems() {
		List<CategoryItem> items = new ArrayList<CategoryItem>();
		for (int i = 0; i < NAMES.length; i++) {
			items.add(new CategoryItem(NAMES[i], MENU_IDS[i]));
		}
		return items;
	}
	public String[] getIds() {
		// Copies, so callers cannot change the constants.
		return SHOPPING_IDS.clone();
	}
	public int[] getCounts() {
		return SHOPPING_COUNTS.clone();
	}
}
