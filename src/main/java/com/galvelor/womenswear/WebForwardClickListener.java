/*
 * Forward button for WebActivity: it asks the WebView whether forward history exists, and each
 * step raises historyCount so WebBackClickListener will allow going back again.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.widget.Toast;

class WebForwardClickListener implements View.OnClickListener{

	final WebActivity activity;
	
	WebForwardClickListener(WebActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		if (activity.webView.canGoForward()) {
			
			activity.webView.goForward();
			activity.historyCount++;
		}
		else {
			
			Toast.makeText(activity, "不能再往前了！", Toast.LENGTH_SHORT).show();
		}
	}

}
