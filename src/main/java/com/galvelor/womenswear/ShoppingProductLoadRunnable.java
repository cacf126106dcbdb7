/*
 * When run, fetches the first page for requestUrl, passing "data", into firstPage and signals
 * productHandler with obj 0. Any exception signals errorHandler with obj 1 instead.
 */
package com.galvelor.womenswear;

class ShoppingProductLoadRunnable implements Runnable {

	final ShoppingProductActivity activity;
	
	ShoppingProductLoadRunnable(ShoppingProductActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			activity.firstPage = activity.productParser.loadTaobaoPage(
					activity.requestUrl, "data", activity);
			activity.productHandler.sendMessage(activity.productHandler.obtainMessage(100, 0));
		} catch (Exception e) {
			activity.errorHandler.sendMessage(activity.errorHandler.obtainMessage(100, 1));
		}
	}

}
