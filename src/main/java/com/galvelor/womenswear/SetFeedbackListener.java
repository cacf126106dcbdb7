/*
 * Settings click handler that builds com.umeng.fb.a_2 with this activity and calls f on it. It
 * then logs a Umeng "set" event with value "feedBack".
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

class SetFeedbackListener implements OnClickListener {

	final SetActivity activity;
	
	SetFeedbackListener(SetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		com.umeng.fb.a_2 agent = new com.umeng.fb.a_2(activity);
		agent.f();
		com.umeng.analytics.MobclickAgent.onEvent(activity, "set", "feedBack");
	}

}
