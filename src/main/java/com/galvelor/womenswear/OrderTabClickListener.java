/*
 * Click handler for the Tmall tab on MeActivity. It shares the currentTab field with
 * CollectTabClickListener, where 0 means favourites and 1 means Tmall, so each tab acts only while
 * the other one is showing.
 */
package com.galvelor.womenswear;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Switches to the Tmall tab only when favourites is showing (currentTab == 0).
 */
class OrderTabClickListener implements View.OnClickListener{

	final MeActivity activity;
	
	OrderTabClickListener(MeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// Tapping the tab that is already selected does nothing, so closeMenu is not called twice
		// in a row.
		if (this.activity.currentTab == 0){
			
			MobclickAgent.onEvent(this.activity, "me", "mytmall");

			this.activity.collectButton.setImageResource(R.drawable.me_title_collect_img);
	        this.activity.tmallButton.setImageResource(R.drawable.me_title_mytmall_img_s);
	        // Setting 1 here is what lets the favourites button switch back on its next tap.
	        this.activity.currentTab = 1;
	        this.activity.closeMenu();
		}
	}

}
