/*
 * UI-thread handler for load failures: it starts CannotConnectInternetActivity with an int extra
 * flag of 0 and then exits the process. The message's what and obj are not read, so a failed first
 * load and a failed append take the same path.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class NetworkErrorHandler extends Handler{

	final MainProductActivity activity;
	
	NetworkErrorHandler(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		
		Intent intent = new Intent();
		intent.putExtra("flag", 0);
		intent.setClass(this.activity, CannotConnectInternetActivity.class);
		this.activity.startActivity(intent);
		
		System.exit(0);
	}
}
