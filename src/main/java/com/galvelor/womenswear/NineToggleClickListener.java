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
		// panelState is a two-state toggle, 0 for closed and 1 for open, flipped on every
		// click.
		if (activity.panelState == 0) {
			activity.openCategory();
			activity.panelState = 1;
		} else {
			activity.closeCategory();
			activity.panelState = 0;
		}
	}

}
