/*
 * Hides the bottom ad layout on any message; the message content is ignored, so every message
 * dismisses the ad.
 */
package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class TabBottomHideHandler extends Handler {

	final TabBottomActivity activity;
	
	TabBottomHideHandler(TabBottomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.adLayout.setVisibility(View.GONE);
	}

}
