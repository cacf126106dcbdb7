/*
 * UI-thread half of scroll loading: ProductAppendTask stores nextPage and posts here, and this
 * handler merges that page into pageItems, refreshes the grid, updates totalPages, advances pageNo
 * and turns loading back on.
 */
package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;

/**
 * Appends the next page from nextPage and drops the loading footer.
 */
class ProductAppendHandler extends Handler{

	final MainProductActivity activity;
	
	ProductAppendHandler(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		
		if (this.activity.nextPage != null) {

			this.activity.pageItems.addAll(this.activity.nextPage
					.getItems());
			this.activity.productAdapter.notifyDataSetChanged();
			this.activity.totalPages = this.activity.nextPage.getTotalPages();
			// pageNo moves one step per appended page; after the first page it is 2, after one
			// append it is 3.
			this.activity.pageNo++;

			// The footer is removed only when the list already has rows.
			if (this.activity.productListView.getCount() > 0) {

				this.activity.productListView
						.removeFooterView(this.activity.footerView);
			}

		} else {

			this.activity.productListView
					.removeFooterView(this.activity.footerView);
		}

		// loading is set true on both branches, so the scroll loader is re-enabled even when
		// nextPage is null.
		this.activity.loading = true;
	}

}
