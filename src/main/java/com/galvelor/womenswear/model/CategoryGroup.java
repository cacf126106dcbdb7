package com.galvelor.womenswear.model;

import java.util.List;

/**
 * One home category (服装, 鞋子, ...) with the subcategories of its menu.
 */
public class CategoryGroup {
	private String name;
	private String vid;
	private List<CategoryItem> categories;

	public CategoryGroup(String name, String vid, List<CategoryItem> categories) {
		this.name = name;
		this.vid = vid;
		this.categories = categories;
	}
	/**
	 * Returns the held list itself, so changes made to it show in the group.
	 */
	public List<CategoryItem> getCategories() {
		return categories;
	}
}
