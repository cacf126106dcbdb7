/*
 * Click handler that finishes WebActivity, leaving the web page screen.
 */
package com.galvelor.womenswear;

import android.view.View;

class CloseWebClickListener implements View.OnClickListener{

	final WebActivity activity;
	
	CloseWebClickListener(WebActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}

}
