/*
 * Decides whether to show the bottom ad when TabBottomAdLoadRunnable reports back. adLayout is
 * hidden when there is no ad data or when the ad's package is already installed.
 */
package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.womenswear.parse.SplashAdDialog;
import com.galvelor.womenswear.util.AppUtils;

class TabBottomAdHandler extends Handler {
	
	final TabBottomActivity activity;
	
	TabBottomAdHandler(TabBottomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (activity.adData != null) {
			if (AppUtils.isPackageInstalled(activity, activity.adData.getPackageName())) {
				activity.adLayout.setVisibility(View.GONE);
			} else {
				// Otherwise SplashAdDialog loads the ad's image into adBlinkView, with 1000 and
				// R.drawable.kaiji_img as the last two arguments.
				SplashAdDialog imageLoader = new SplashAdDialog(activity);
				imageLoader.loadImage(activity.adData.getImageUrl(), activity, 
						activity.adBlinkView,
						1000, R.drawable.kaiji_img);
			}
		} else activity.adLayout.setVisibility(View.GONE);
	}

}
