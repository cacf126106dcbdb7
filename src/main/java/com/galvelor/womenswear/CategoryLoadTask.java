/*
 * Background job that fetches the category groups from Urls.menuUrl into the activity's
 * categoryGroups and then signals the UI thread: dataHandler on success, errorHandler on any
 * exception, both with what 100 and obj 0.
 */
package com.galvelor.womenswear;

import com.galvelor.womenswear.util.Urls;

class CategoryLoadTask implements Runnable{

	final MainProductActivity activity;
	
	CategoryLoadTask(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		try {

			this.activity.categoryGroups = this.activity.dataLoader.loadCategoryGroups(Urls.menuUrl,
					this.activity);

			// The message is sent only after categoryGroups is assigned, so the handler reads the
			// loaded list.
			this.activity.dataHandler.sendMessage(this.activity.dataHandler
					.obtainMessage(100, 0));

		} catch (Exception e) {

			this.activity.errorHandler.sendMessage(this.activity.errorHandler
					.obtainMessage(100, 0));
		}
	}

}
