package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

class NineToggleClickListener implements OnClickListener {

	final NineActivity activity;
	
	NineToggleClickListener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// categoryIndex is a two-state toggle, 0 for closed and 1 for open, flipped on every
		// click.
		if (activity.categoryIndex == 0) {
			activity.openCategory();
			activity.categoryIndex = 1;
		} else {
			activity.closeCategory();
			activity.categoryIndex = 0;
		}
	}

}
