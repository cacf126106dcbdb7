/*
 * Handles any message by opening CannotConnectInternetActivity with the int extra "flag" set to 0.
 * It then exits the process with System.exit(0).
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class NineNoNetworkHandler extends Handler {

	final NineActivity activity;
	
	NineNoNetworkHandler(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Intent intent = new Intent();
		intent.putExtra("flag", 0);
		intent.setClass(activity, CannotConnectInternetActivity.class);
		activity.startActivity(intent);
		System.exit(0);
	}

}
