/*
 * Background job run for MainProductActivity.ScrollLoader that loads the page at the activity's
 * requestUrl into nextPage and signals the UI thread with what 100 and obj 1.
 */
package com.galvelor.womenswear;

class ProductAppendTask implements Runnable{

	final MainProductActivity.ScrollLoader loader;
	
	ProductAppendTask(MainProductActivity.ScrollLoader loader) {
		
		this.loader = loader;
	}
	
	@Override
	public void run() {
		
		try {

			// nextPage is written here on the worker thread and read by ProductAppendHandler only
			// after the message arrives.
			this.loader.activity.nextPage = this.loader.activity
					.dataLoader.loadProductPage(this.loader.activity.requestUrl, this.loader.activity);
			// Posts with obj 1 on success and failure alike; failure goes to errorHandler.
			this.loader.activity.appendHandler
					.sendMessage(this.loader.activity.appendHandler.obtainMessage(100, 1));

		} catch (Exception e) {

			this.loader.activity.errorHandler.sendMessage(this.loader.activity.errorHandler
					.obtainMessage(100, 1));
		}
	}

}
