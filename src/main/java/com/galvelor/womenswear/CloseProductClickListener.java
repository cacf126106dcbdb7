/*
 * Click handler that closes MainProductActivity by finishing it, returning to the screen below it
 * on the back stack.
 */
package com.galvelor.womenswear;

import android.view.View;

class CloseProductClickListener implements View.OnClickListener{

	final MainProductActivity activity;
	
	CloseProductClickListener(MainProductActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		this.activity.finish();
	}

}
