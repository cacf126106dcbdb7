/*
 * When run, loads products for the activity's current requestUrl into products and signals
 * dataHandler. Any exception signals errorHandler instead; both messages use what 100 and obj 0.
 */
package com.galvelor.womenswear;

class NineLoadRunnable implements Runnable {

	final NineActivity activity;
	
	NineLoadRunnable(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			activity.products = activity.dataLoader.loadTaobaoItems(
					activity.requestUrl, "list", activity);
			activity.dataHandler.sendMessage(activity.dataHandler.obtainMessage(100, 0));
		} catch (Exception e) {
			activity.errorHandler.sendMessage(activity.errorHandler.obtainMessage(100, 0));
		}
	}

}
