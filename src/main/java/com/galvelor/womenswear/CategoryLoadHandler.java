package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;

/**
 * On the UI thread, selects the categoryType group and marks category pendingCount as selected.
 */
class CategoryLoadHandler extends Handler{

	final MainProductActivity activity;
	
	CategoryLoadHandler(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		
		if (this.activity.products != null) {

			// categoryType and pendingCount must be valid indexes, or get throws.
			this.activity.selectedItem = this.activity.products.get(this.activity.categoryType);
			this.activity.categories = this.activity.selectedItem.getCategories();
			this.activity.categories.get(this.activity.pendingCount).setSelected(1);
			this.activity.queryParams = this.activity.categories
					.get(this.activity.pendingCount).getQueryParams();

			this.activity.bindAdapter();
			// Adapter is bound before reloading, so the selection mark shows at once.
			this.activity.reloadData();

		} 
		else {

			this.activity.showNoDataToast();
		}
	}
}
