/*
 * Back button for WebActivity: it goes back only while historyCount is above historyLimit, the
 * value WebHistoryHandler froze, so the user cannot go back past that page.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.widget.Toast;

class WebBackClickListener implements View.OnClickListener{

	final WebActivity activity;
	
	WebBackClickListener(WebActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Example: limit 1 and count 3 allow two back taps, down to count 1; the third tap shows
		// the toast.
		if (activity.historyLimit < activity.historyCount) {
			
			activity.webView.goBack();
			activity.historyCount--;
		}
		else {
			
			Toast.makeText(activity, "不能再往后了！", Toast.LENGTH_SHORT).show();
		}
	}

}
