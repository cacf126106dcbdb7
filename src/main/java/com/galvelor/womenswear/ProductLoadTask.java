/*
 * Background job that loads the first product page for the activity's current requestUrl into
 * firstPage and hands control to the UI thread through pageHandler or, on any exception,
 * errorHandler.
 */
package com.galvelor.womenswear;

class ProductLoadTask implements Runnable{

	final MainProductActivity activity;
	
	ProductLoadTask(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		try {

			// requestUrl is read when the task runs, so it must be set before this runnable
			// starts.
			this.activity.firstPage = this.activity.dataLoader
					.loadProductPage(this.activity.requestUrl, this.activity);
			// Success is posted to pageHandler and failure to errorHandler, both with obj 0.
			this.activity.pageHandler.sendMessage(this.activity.pageHandler
					.obtainMessage(100, 0));

		} catch (Exception e) {

			this.activity.errorHandler.sendMessage(this.activity.errorHandler
					.obtainMessage(100, 0));
		}
	}

}
