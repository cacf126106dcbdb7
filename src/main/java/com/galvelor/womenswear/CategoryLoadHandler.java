package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;

/**
 * On the UI thread, selects the categoryType group and marks category selectedCategory as selected.
 */
class CategoryLoadHandler extends Handler{

	final MainProductActivity activity;
	
	CategoryLoadHandler(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		
		if (this.activity.categoryGroups != null) {

			// categoryType and selectedCategory must be valid indexes, or get throws.
			this.activity.selectedGroup = this.activity.categoryGroups.get(this.activity.categoryType);
			this.activity.categories = this.activity.selectedGroup.getCategories();
			this.activity.categories.get(this.activity.selectedCategory).setSelected(1);
			this.activity.queryParams = this.activity.categories
					.get(this.activity.selectedCategory).getQueryParams();

			this.activity.bindAdapter();
			// Adapter is bound before reloading, so the selection mark shows at once.
			this.activity.reloadData();

		} 
		else {

			this.activity.showNoDataToast();
		}
	}
}
