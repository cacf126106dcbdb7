package com.galvelor.womenswear.parse;

import com.galvelor.womenswear.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The Nine tab's categories; the first, with an empty id, stands for all of them.
 */
public class CategoryParser {
	private static final String[] NAMES = { "全部", "女装", "鞋包", "配饰", "内衣" };
	/**
	 * Index-aligned with NAMES.
	 */
	private static final String[] IDS = { "", "1", "2", "3", "4" };

	public List<CategoryItem> getCategories() {
		// A new list on each call, so selection marks set on one list stay out of the next.
		List<CategoryItem> categories = new ArrayList<CategoryItem>();
		for (int i = 0; i < NAMES.length; i++) {
			categories.add(new CategoryItem(NAMES[i], IDS[i]));
		}
		return categories;
	}
}
