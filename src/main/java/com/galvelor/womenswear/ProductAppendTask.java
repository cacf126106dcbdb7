package com.galvelor.womenswear;

/**
 * Loads the next product page on a worker thread.
 */
class ProductAppendTask implements Runnable{

	final MainProductActivity.ScrollLoader loader;
	
	ProductAppendTask(MainProductActivity.ScrollLoader loader) {
		
		this.loader = loader;
	}
	
	@Override
	public void run() {
		
		try {

			this.loader.activity.sortOptionB = this.loader.activity
					.dataLoader.loadProductPage(this.loader.activity.requestUrl, this.loader.activity);
			// Posts with obj 1 on success and failure alike; failure goes to refreshHandler.
			this.loader.activity.imageHandler
					.sendMessage(this.loader.activity.imageHandler.obtainMessage(100, 1));

		} catch (Exception e) {

			this.loader.activity.refreshHandler.sendMessage(this.loader.activity.refreshHandler
					.obtainMessage(100, 1));
		}
	}

}
