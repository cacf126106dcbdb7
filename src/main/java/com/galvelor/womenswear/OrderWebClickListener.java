/*
 * Click handler that opens WebActivity on Urls.orderListPendingUrl, passing the "me" flag and an
 * orders page title, and logs that title as an analytics event before starting.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.util.Urls;

class OrderWebClickListener implements View.OnClickListener{

	final MeActivity activity;
	
	OrderWebClickListener(MeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(this.activity,WebActivity.class);
		intent.putExtra("flag", "me");
		intent.putExtra("url", Urls.orderListPendingUrl);
		intent.putExtra("titleContent", "我的淘宝订单");
		MobclickAgent.onEvent(this.activity, "me", "我的淘宝订单");
		
		this.activity.startActivity(intent);
	}

}
