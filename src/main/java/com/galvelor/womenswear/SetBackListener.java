/*
 * Back button handler for SetActivity; a click only finishes the activity and closes the screen.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

class SetBackListener implements OnClickListener {

	final SetActivity activity;
	
	SetBackListener(SetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
