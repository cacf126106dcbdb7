/*
 * Holds one tag's name, cid and selected value, set once in the constructor; only name and cid
 * have getters.
 */
package com.galvelor.womenswear.model;

/**
 * One tag of a shopping category.
 */
public class ShoppingSubCategory {
	private String name;
	private String cid;
	private int selected;

	public ShoppingSubCategory(String name, String cid, int selected) {
		this.name = name;
		this.cid = cid;
		this.selected = selected;
	}
	public String getName() {
		return name;
	}
	public String getCid() {
		return cid;
	}
}
