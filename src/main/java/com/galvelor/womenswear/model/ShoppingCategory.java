/*
 * Holds a shopping category's name, id, tag list, a selected value and how many leading tags a
 * list row shows.
 */
package com.galvelor.womenswear.model;

import java.util.List;

/**
 * A shopping category with its tags; count is how many tags its row shows.
 */
public class ShoppingCategory {
	private String name;
	private String catId;
	private List<ShoppingSubCategory> subCategories;
	private int selected;
	/**
	 * An upper bound on the tags shown; the adapter also stops at the list's end, so count may
	 * exceed the list size.
	 */
	private int count;

	public ShoppingCategory(String name, String catId, List<ShoppingSubCategory> subCategories,
			int selected, int count) {
		this.name = name;
		this.catId = catId;
		this.subCategories = subCategories;
		this.selected = selected;
		this.count = count;
	}
	public String getName() {
		return name;
	}
	public String getCatId() {
		return catId;
	}
	public List<ShoppingSubCategory> getSubCategories() {
		return subCategories;
	}
	public int getCount() {
		return count;
	}
}
