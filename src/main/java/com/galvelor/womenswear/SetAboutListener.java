/*
 * Settings click handler that starts AboutActivity and then records a Umeng "set" event with the
 * value "about".
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SetAboutListener implements OnClickListener {

	final SetActivity activity;
	
	SetAboutListener(SetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
		com.umeng.analytics.MobclickAgent.onEvent(activity, "set", "about");
	}

}
