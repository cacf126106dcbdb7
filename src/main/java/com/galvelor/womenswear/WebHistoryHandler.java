/*
 * UI-thread handler that stores the current historyCount as historyLimit, the floor below which
 * WebBackClickListener refuses to go back.
 */
package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;

class WebHistoryHandler extends Handler{

	final WebActivity activity;
	
	WebHistoryHandler(WebActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		activity.historyLimit = activity.historyCount;
	}
}
