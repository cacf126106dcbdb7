package com.galvelor.womenswear;

/**
 * Loads the first product page from requestUrl on a worker thread.
 */
class ProductLoadTask implements Runnable{

	final MainProductActivity activity;
	
	ProductLoadTask(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		try {

			this.activity.sortOptionA = this.activity.dataLoader
					.loadProductPage(this.activity.requestUrl, this.activity);
			// Success is posted to errorHandler and failure to refreshHandler, both with obj 0.
			this.activity.errorHandler.sendMessage(this.activity.errorHandler
					.obtainMessage(100, 0));

		} catch (Exception e) {

			this.activity.refreshHandler.sendMessage(this.activity.refreshHandler
					.obtainMessage(100, 0));
		}
	}

}
