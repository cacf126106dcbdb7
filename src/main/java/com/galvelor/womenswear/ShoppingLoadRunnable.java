package com.galvelor.womenswear;

class ShoppingLoadRunnable implements Runnable {

	final ShoppingActivity activity;
	
	ShoppingLoadRunnable(ShoppingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			// Runs off the UI thread; any exception sends the offline path through errorHandler.
			activity.categories = activity.dataLoader.loadTagCategories(activity);
			activity.dataHandler.sendMessage(activity.dataHandler.obtainMessage(100, 0));
		} catch (Exception e) {
			activity.errorHandler.sendMessage(activity.errorHandler.obtainMessage(100, 0));
		}
	}

}
