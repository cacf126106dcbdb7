/*
 * Holds one ad's picture URL, link URL, title and package name; all four are set once by the
 * constructor and nothing here changes them afterwards.
 */
package com.galvelor.womenswear.model;

/**
 * One banner ad entry of the show api.
 */
public class Advertisement {
	private String imageUrl;
	private String linkUrl;
	private String title;
	private String packageName;

	public Advertisement(String imageUrl, String linkUrl, String title, String packageName) {
		this.imageUrl = imageUrl;
		this.linkUrl = linkUrl;
		this.title = title;
		this.packageName = packageName;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public String getTitle() {
		return title;
	}
	public String getPackageName() {
		return packageName;
	}
}
