/*
 * When run, fetches the bottom ad with a new JsonDataLoader, keyed by the app_id string resource,
 * and stores it in adData. Success and failure both post what 100 obj 1 to adHandler, so the
 * handler runs once for each run.
 */
package com.galvelor.womenswear;

import com.galvelor.womenswear.parse.JsonDataLoader;

class TabBottomAdLoadRunnable implements Runnable {
	
	final TabBottomActivity activity;
	
	TabBottomAdLoadRunnable(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			JsonDataLoader dataLoader = new JsonDataLoader();
			activity.adData = dataLoader.loadAdvertisement(activity,
					activity.getResources().getString(R.string.app_id));
			activity.adHandler.sendMessage(activity.adHandler.obtainMessage(100, 1));
		} catch (Exception e) {
			// Clearing adData before sending the same message makes the handler take the hide-ad
			// branch.
			activity.adData = null;
			e.printStackTrace();
			activity.adHandler.sendMessage(activity.adHandler.obtainMessage(100, 1));
		}
	}

}
