/*
 * Logs a Umeng "share" event and then opens Umeng's share flow with the activity's shareContent.
 * The third argument to shareTo is passed as null.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.socialize.controller.UMServiceFactory;

class ProductItemShareListener implements OnClickListener {

	final ProductItemActivity activity;
	
	ProductItemShareListener(ProductItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		com.umeng.analytics.MobclickAgent.onEvent(activity, "share");
		UMServiceFactory.shareTo(activity, activity.shareContent, null);
	}

}
