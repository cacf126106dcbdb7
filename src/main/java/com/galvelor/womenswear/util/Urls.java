/*
 * Endpoint addresses kept as public static, non-final strings, so any code can read or reassign
 * them. Some are complete addresses, others end in a query parameter or "?" and need a value
 * appended. The advertisement loader uses showApiUrl, and the tag category loader appends a
 * category id to tagItemsUrl.
 */
package com.galvelor.womenswear.util;

public class Urls {

	public static String promoUrl = "http://cloud.vendor.example/yunying/spzt.php?app_id=YOUR_APP_ID&app_version=Andorid1.0.0&app_channel=baidu";
	/**
	 * Ends with "id=", so the item id is appended directly; itemDetailUrl, searchUrl ("q="),
	 * tagItemsUrl ("cat_id=") and menuPageUrl ("page=") are all built this way.
	 */
	public static String itemDetailUrl = "http://cloud.vendor.example/goto/item.php?app_id=YOUR_APP_ID&sche=ceshi&app_dtoken=(null)&app_version=Andorid1.0.0&app_channel=baidu&id=";
	public static String showApiUrl = "http://zhekou.vendor.example/jkjby/view/devteam/api/show.php";
	public static String listApiUrl = "http://jkjby.vendor.example/jkjby/view/list_api.php";
	public static String tomorrowApiUrl = "http://jkjby.vendor.example/jkjby/view/tomorrow_api.php";
	/**
	 * Ends with "?" only, so callers append the whole query string; tmzkApiUrl works the same way.
	 */
	public static String shopsUrl = "http://testapp.vendor.example/soft/shop/api/get_shops.php?";
	public static String shopItemsUrl = "http://testapp.vendor.example/soft/shop/api/get_shop_items.php?";
	public static String tagItemsUrl = "http://zhekou.vendor.example/guang/view/get_tag_items.php?cat_id=";
	public static String tmzkApiUrl = "http://jkjby.vendor.example/jkjby/view/tmzk_api.php?";
	public static String searchUrl = "http://cloud.vendor.example/searchtb/search.php?app_id=YOUR_APP_ID&sche=jkj&q=";
	public static String menuUrl = "http://zhekou.vendor.example/jkjby/view/devteam_aitaobao_menu_ipotile.php"; 
	public static String menuPageUrl = "http://zhekou.vendor.example/jkjby/view/devteam_aitaobao_menu_ipo.php?pagesize=20&page=";
    /**
     * These mobile web pages carry their view in the fragment after "#", which is not sent to the
     * server.
     */
    public static String orderListPendingUrl = "http://h5.m.taobao.com/my/index.htm#!orderList-4/-Z1";
    public static String orderListDoneUrl = "http://h5.m.taobao.com/my/index.htm#!orderList-5/-Z1";
    public static String cartUrl = "http://h5.m.taobao.com/cart/index.htm#cart";
    public static String viewItemsUrl = "http://my.m.taobao.com/view_items.htm";
	public static String appListUrl = "http://cloud.vendor.example/yunying/applist.php?app_id=YOUR_APP_ID&app_version=Android1.0.0&app_channel=baidu";
}
