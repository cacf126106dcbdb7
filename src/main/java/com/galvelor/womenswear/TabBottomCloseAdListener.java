/*
 * Close button handler that only hides the bottom ad layout.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

class TabBottomCloseAdListener implements OnClickListener {
	
	final TabBottomActivity activity;
	
	TabBottomCloseAdListener(TabBottomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.adLayout.setVisibility(View.GONE);
	}

}
