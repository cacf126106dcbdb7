/*
 * Click handler that opens WebActivity on Urls.cartUrl, passing a "me" flag and a shopping-cart
 * page title as extras, and logs the same title as an analytics event.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.util.Urls;

class CartWebClickListener implements View.OnClickListener{

	final MeActivity activity;
	
	CartWebClickListener(MeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(this.activity,WebActivity.class);
		intent.putExtra("flag", "me");
		intent.putExtra("url", Urls.cartUrl);
		intent.putExtra("titleContent", "我的购物车");
		// The event is logged before startActivity, so it is counted even if the start throws.
		MobclickAgent.onEvent(this.activity, "me", "我的购物车");
		
		this.activity.startActivity(intent);
	}

}
