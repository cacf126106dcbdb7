/*
 * Handles any message by opening CannotConnectInternetActivity, then exits the process. Unlike the
 * Nine and Shopping handlers, it sets the int extra "flag" to 1.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class ShoppingProductNoNetworkHandler extends Handler {

	final ShoppingProductActivity activity;
	
	ShoppingProductNoNetworkHandler(ShoppingProductActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Intent intent = new Intent();
		intent.putExtra("flag", 1);
		intent.setClass(activity, CannotConnectInternetActivity.class);
		activity.startActivity(intent);
		System.exit(0);
	}

}
