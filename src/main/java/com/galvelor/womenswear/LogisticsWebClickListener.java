/*
 * Click handler that opens WebActivity on Urls.orderListDoneUrl, passing the "me" flag and a
 * logistics-status page title, and logs that title as an analytics event.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.util.Urls;

class LogisticsWebClickListener implements View.OnClickListener{

	final MeActivity activity;
	
	LogisticsWebClickListener(MeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(this.activity,WebActivity.class);
		intent.putExtra("flag", "me");
		intent.putExtra("url", Urls.orderListDoneUrl);
		intent.putExtra("titleContent", "我的物流状态");
		MobclickAgent.onEvent(this.activity, "me", "我的物流状态");
		
		this.activity.startActivity(intent);
	}

}
