/*
 * Click handler that finishes TipActivity, closing that screen.
 */
package com.galvelor.womenswear;

import android.view.View;

class CloseTipClickListener implements View.OnClickListener{

	final TipActivity activity;
	
	CloseTipClickListener(TipActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		this.activity.finish();
	}

}
