/*
 * Settings click handler that starts TipActivity and then records a Umeng "set" event with the
 * value "tip".
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SetTipListener implements OnClickListener {

	final SetActivity activity;
	
	SetTipListener(SetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TipActivity.class);
		activity.startActivity(intent);
		com.umeng.analytics.MobclickAgent.onEvent(activity, "set", "tip");
	}

}
