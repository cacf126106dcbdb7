/*
 * Click handler for the Me screen that opens WebActivity on the viewed-items URL. It passes the
 * flag, url and titleContent extras that WebActivity reads in onCreate, and logs an analytics
 * event before starting it.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.util.Urls;

class MeProductClickListener implements View.OnClickListener{
	final MeActivity activity;
	MeProductClickListener(MeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,WebActivity.class);
		intent.putExtra("flag", "me");
		intent.putExtra("url",Urls.viewItemsUrl);
		intent.putExtra("titleContent", "最经浏览商品");
		MobclickAgent.onEvent(activity, "me","最经浏览商品");
		activity.startActivity(intent);
	}

}
