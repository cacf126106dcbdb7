/*
 * Handles the message after a category load. A non-null categories list gets a fresh
 * ShoppingCategoryAdapter on the list view, null calls showNoDataMessage, and the loading overlay
 * is hidden in both cases.
 */
package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.womenswear.adapter.ShoppingCategoryAdapter;

class ShoppingLoadHandler extends Handler {

	final ShoppingActivity activity;
	
	ShoppingLoadHandler(ShoppingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (activity.categories != null) {
			activity.adapter = new ShoppingCategoryAdapter(activity, activity.categories);
			activity.listView.setAdapter(activity.adapter);
		} else activity.showNoDataMessage();
		activity.loadingLayout.setVisibility(View.GONE);
	}

}
