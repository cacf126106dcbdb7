/*
 * Holds a page's number and total page count as strings, along with its product rows.
 */
package com.galvelor.womenswear.model;

import java.util.List;

/**
 * One page of a paged product list.
 */
public class ProductPage {
	private String page;
	private String totalPages;
	private List<ProductItem> items;

	public ProductPage(String page, String totalPages, List<ProductItem> items) {
		this.page = page;
		this.totalPages = totalPages;
		this.items = items;
	}
	public String getPage() {
		return page;
	}
	public int getTotalPages() {
		// Parsed on each call; a non-numeric value throws NumberFormatException.
		return Integer.parseInt(totalPages);
	}
	public List<ProductItem> getItems() {
		return items;
	}
}
