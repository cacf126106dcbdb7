package com.galvelor.womenswear.model;

/**
 * One row of a product list: two products side by side. The constructor gives the first, the
 * setters fill the second, and enabled says whether the second is there.
 */
public class ProductItem {
	private Product first;
	/**
	 * Always present, so the setters can fill it before enabled is set.
	 */
	private Product second = new Product();
	private boolean enabled = false;

	public ProductItem(String id, String title, String img, String newPrice, String price,
			String discount, String startDiscount, String onSale, String totalLove) {
		first = new Product(id, title, img, newPrice, price, discount, startDiscount, onSale, totalLove);
	}
	public Product getFirst() {
		return first;
	}
	public Product getSecond() {
		// Null until setEnabled(true), however many setters have run; the grid then hides the
		// second cell.
		return enabled ? second : null;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public void setId(String id) {
		second.id = id;
	}
	public void setTitle(String title) {
		second.title = title;
	}
	public void setImg(String img) {
		second.picUrl = img;
	}
	public void setNewPrice(String newPrice) {
		second.price = newPrice;
	}
	/**
	 * Price here is the original price; setNewPrice holds the price that is shown.
	 */
	public void setPrice(String price) {
		second.originalPrice = price;
	}
	public void setDiscount(String discount) {
		second.discount = discount;
	}
	public void setStartDiscount(String startDiscount) {
		second.startDiscount = startDiscount;
	}
	public void setOnSale(String onSale) {
		second.onSale = onSale;
	}
	public void setTotalLove(String totalLove) {
		second.totalLove = totalLove;
	}
}
