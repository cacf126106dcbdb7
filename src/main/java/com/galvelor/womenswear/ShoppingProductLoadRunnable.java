package com.galvelor.womenswear;

class ShoppingProductLoadRunnable implements Runnable {

	final ShoppingProductActivity activity;
	
	ShoppingProductLoadRunnable(ShoppingProductActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			// Any exception is only printed and no message is sent, so the loading view stays up.
			activity.filterOne = activity.productParser.loadTaobaoPage(
					activity.requestUrl, "data", activity);
			activity.productHandler.sendMessage(activity.productHandler.obtainMessage(100, 0));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
