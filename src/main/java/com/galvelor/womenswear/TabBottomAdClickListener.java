/*
 * Opens the bottom ad's link in WebActivity with flag "adb" and passes the ad title as both
 * titleContent and "adb". Clicks before an ad has loaded, or after a failed load cleared adData,
 * do nothing.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TabBottomAdClickListener implements OnClickListener {

	final TabBottomActivity activity;
	
	TabBottomAdClickListener(TabBottomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.adData != null) {
			Intent intent = new Intent(activity, WebActivity.class);
			intent.putExtra("flag", "adb");
			intent.putExtra("url", activity.adData.getLinkUrl());
			intent.putExtra("titleContent", activity.adData.getTitle());
			intent.putExtra("adb", activity.adData.getTitle());
			activity.startActivity(intent);
		}
	}

}
