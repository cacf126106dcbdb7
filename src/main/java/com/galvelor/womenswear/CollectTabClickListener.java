package com.galvelor.womenswear;

import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

/**
 * Switches to the favourites tab only when it is not already shown (currentTab == 1).
 */
class CollectTabClickListener implements View.OnClickListener{

	final MeActivity activity;
	
	CollectTabClickListener(MeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		if (this.activity.currentTab == 1){
				
			MobclickAgent.onEvent(this.activity, "me", "collect");
			
			this.activity.collectButton.setImageResource(R.drawable.me_title_collect_img_s);
			this.activity.tmallButton.setImageResource(R.drawable.me_title_mytmall_img);
			// currentTab 0 marks the favourites tab as current; OrderTabClickListener checks the same
			// value.
			this.activity.currentTab = 0;
			this.activity.openMenu();
			
			if (this.activity.favorites == null) {
				
				// A null favourites list means nothing is saved yet; the menu is still opened.
				Toast.makeText(this.activity, "您还没有收藏哦！", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

}
