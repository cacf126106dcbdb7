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
		// Does nothing when no ad data was loaded.
		if (activity.tabData != null) {
			Intent intent = new Intent(activity, WebActivity.class);
			intent.putExtra("flag", "adb");
			intent.putExtra("url", activity.tabData.getLinkUrl());
			intent.putExtra("titleContent", activity.tabData.getTitle());
			intent.putExtra("adb", activity.tabData.getTitle());
			activity.startActivity(intent);
		}
	}

}
