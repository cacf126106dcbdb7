package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.womenswear.adapter.ProductGridAdapter;

/**
 * Builds the first page of the grid from firstPage, or shows a no-data toast.
 */
class ProductListSetupHandler extends Handler{

	final MainProductActivity activity;
	
	ProductListSetupHandler(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		
		if (this.activity.firstPage != null) {

			this.activity.totalPages = this.activity.firstPage.getTotalPages();
			this.activity.pageItems = this.activity.firstPage.getItems();
			this.activity.productAdapter = new ProductGridAdapter(
					this.activity, this.activity.pageItems);

			// The footer is added before setAdapter and removed straight after.
			this.activity.productListView
					.addFooterView(this.activity.footerView);
			this.activity.productListView
					.setAdapter(this.activity.productAdapter);
			this.activity.productListView
					.removeFooterView(this.activity.footerView);

			// pageNo moves on only after a successful first page.
			this.activity.pageNo++;
		} else {

			this.activity.showNoDataToast();
		}

		// The loading layout is hidden whether or not data arrived.
		this.activity.loadingLayout.setVisibility(View.GONE);
		// Paging was turned off when the category was chosen; it may start again now.
		this.activity.loading = true;
	}
}
