package com.galvelor.womenswear.model;

/**
 * A named category or tag with its id; selected is 1 for the entry marked in its list.
 */
public class CategoryItem {
	private String name;
	private String id;
	private String img;
	/**
	 * 0 until setSelected is called; the list adapter draws only 1 as selected.
	 */
	private int selected = 0;

	public CategoryItem(String name, String id, String img) {
		this.name = name;
		this.id = id;
		this.img = img;
	}
	public CategoryItem(String name, String id) {
		this(name, id, null);
	}
	public String getName() {
		return name;
	}
	public String getId() {
		return id;
	}
	public int getSelected() {
		return selected;
	}
	public void setSelected(int selected) {
		this.selected = selected;
	}
	/**
	 * The query part of a menu page request for this category.
	 */
	public String getQueryParams() {
		// An id of "3" gives "vid=3".
		return "vid=" + id;
	}
}
