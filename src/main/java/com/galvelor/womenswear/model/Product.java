/*
 * A serializable product record. Its fields are package-private, which lets classes in the same
 * package fill them directly. The detail URL is not stored but built from the id.
 */
package com.galvelor.womenswear.model;

import com.galvelor.womenswear.util.Urls;

import java.io.Serializable;

/**
 * One product; originalPrice is "no" when the product has none.
 */
public class Product implements Serializable {
	/**
	 * Fixed, so serialized instances such as those passed in intent extras stay readable after
	 * this class is rebuilt.
	 */
	private static final long serialVersionUID = 1L;
	String id;
	String title;
	String picUrl;
	String price;
	String originalPrice;
	String discount;
	String startDiscount;
	String onSale;
	String totalLove;

	Product() {
	}
	public Product(String id, String title, String picUrl, String price, String originalPrice,
			String discount, String startDiscount, String onSale, String totalLove) {
		this.id = id;
		this.title = title;
		this.picUrl = picUrl;
		this.price = price;
		this.originalPrice = originalPrice;
		this.discount = discount;
		this.startDiscount = startDiscount;
		this.onSale = onSale;
		this.totalLove = totalLove;
	}
	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getPrice() {
		return price;
	}
	public String getOriginalPrice() {
		return originalPrice;
	}
	public String getDiscount() {
		return discount;
	}
	public String getDetailUrl() {
		// E.g. id 42 gives Urls.itemDetailUrl followed by "42"; a null id appends "null".
		return Urls.itemDetailUrl + id;
	}
}
