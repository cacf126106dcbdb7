/*
 * Click handler that logs an analytics event and then opens the union SDK's app list through
 * UnionManager.
 */
package com.galvelor.womenswear;

import android.view.View;

import com.qihoo360.union.sdk.UnionManager;
import com.umeng.analytics.MobclickAgent;

/**
 * 360联盟按钮监听
 *
 */
class UnionAppListClickListener implements View.OnClickListener{

	final MainActivity activity;
	
	UnionAppListClickListener(MainActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		//统计点击次数
		MobclickAgent.onEvent(this.activity, "360_union_click", "me");
		// A SecurityException from the SDK is caught and dropped, so the tap does nothing instead
		// of crashing.
		try {

			UnionManager.startAppList();
		}
        catch (SecurityException ex) {
        }
	}
}
