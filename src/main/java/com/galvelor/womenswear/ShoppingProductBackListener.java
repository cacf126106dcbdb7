/*
 * Back button handler for ShoppingProductActivity; a click only finishes the activity and closes
 * the screen.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

class ShoppingProductBackListener implements OnClickListener {

	final ShoppingProductActivity activity;
	
	ShoppingProductBackListener(ShoppingProductActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
