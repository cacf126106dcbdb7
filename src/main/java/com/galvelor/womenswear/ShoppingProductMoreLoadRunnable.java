/*
 * When run, fetches the next page through the scroll listener's activity, reusing its current
 * requestUrl. The page is stored in nextPage and loadMoreHandler is signalled with obj 1; any
 * exception signals errorHandler with obj 1.
 */
package com.galvelor.womenswear;

class ShoppingProductMoreLoadRunnable implements Runnable {

	final ShoppingProductActivity.ScrollLoadListener loader;
	
	ShoppingProductMoreLoadRunnable(ShoppingProductActivity.ScrollLoadListener loader) {
		this.loader = loader;
	}
	
	@Override
	public void run() {
		try {
			loader.activity.nextPage = loader.activity.productParser.loadTaobaoPage(
					loader.activity.requestUrl, "data", loader.activity);
			loader.activity.loadMoreHandler.sendMessage(loader.activity.loadMoreHandler.obtainMessage(100, 1));
		} catch (Exception e) {
			loader.activity.errorHandler.sendMessage(loader.activity.errorHandler.obtainMessage(100, 1));
		}
	}

}
