/*
 * Click handler for ShoppingProductActivity that only shows a short fixed toast. It changes no
 * state, so repeated taps just show the toast again.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class ShoppingProductWaitToastListener implements OnClickListener {
	
	final ShoppingProductActivity activity;
	
	ShoppingProductWaitToastListener(ShoppingProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "请稍后……", Toast.LENGTH_SHORT).show();
	}

}
