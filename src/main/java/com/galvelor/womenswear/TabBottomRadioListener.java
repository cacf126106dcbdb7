/*
 * Switches the tab host's current tab when a bottom radio button is checked. Any id not listed
 * here leaves the tab unchanged.
 */
package com.galvelor.womenswear;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

class TabBottomRadioListener implements OnCheckedChangeListener {

	final TabBottomActivity activity;
	
	TabBottomRadioListener(TabBottomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId) {
		// The radio ids do not match same-named tags: radio_nine selects "main" and radio_store
		// selects "nine".
		case R.id.radio_nine:
			activity.tabHost.setCurrentTabByTag("main");
			break;
		case R.id.radio_shopping:
			activity.tabHost.setCurrentTabByTag("shopping");
			break;
		case R.id.radio_store:
			activity.tabHost.setCurrentTabByTag("nine");
			break;
		case R.id.radio_me:
			activity.tabHost.setCurrentTabByTag("me");
			break;
		}
	}

}
