/*
 * Handles the message that NineLoadRunnable sends after a successful load. A non-null product list
 * gets a fresh ProductGridAdapter on the grid, null calls showNoDataToast, and the loading overlay
 * is hidden in both cases.
 */
package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.womenswear.adapter.ProductGridAdapter;

class NineLoadHandler extends Handler {

	final NineActivity activity;
	
	NineLoadHandler(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (activity.products != null) {
			activity.productAdapter = new ProductGridAdapter(activity, activity.products);
			activity.productList.setAdapter(activity.productAdapter);
		} else activity.showNoDataToast();
		activity.loadingLayout.setVisibility(View.GONE);
	}

}
