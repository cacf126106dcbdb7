package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.womenswear.adapter.ProductGridAdapter;

class ShoppingProductLoadHandler extends Handler {

	final ShoppingProductActivity activity;
	
	ShoppingProductLoadHandler(ShoppingProductActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// A null first page hides the list and shows a message instead; a page shows it again.
		if (activity.firstPage != null) {
			activity.goodsList = activity.firstPage.getItems();
			// totalPages comes back as a string, so a non-numeric value makes getTotalPages
			// throw here.
			activity.totalPages = activity.firstPage.getTotalPages();
			activity.productAdapter = new ProductGridAdapter(activity,
					activity.goodsList, 1);
			// The footer is added before setAdapter and removed after it, so later footer add and
			// remove calls keep working.
			activity.productList.addFooterView(activity.footerView);
			activity.productList.setAdapter(activity.productAdapter);
			activity.productList.removeFooterView(activity.footerView);
			activity.productList.setVisibility(View.VISIBLE);
			// page counts the pages already loaded; the next request fetches the following one.
			activity.page ++;
		} else {
			activity.showNoDataMessage();
			activity.productList.setVisibility(View.GONE);
		}
		activity.loadingLayout.setVisibility(View.GONE);
		activity.isLoading = true;
	}

}
