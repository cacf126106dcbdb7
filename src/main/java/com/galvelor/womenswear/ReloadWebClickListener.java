/*
 * Click handler that reloads the page currently shown in WebActivity's webView.
 */
package com.galvelor.womenswear;

import android.view.View;

class ReloadWebClickListener implements View.OnClickListener{

	final WebActivity activity;
	
	ReloadWebClickListener(WebActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.webView.reload();
	}

}
