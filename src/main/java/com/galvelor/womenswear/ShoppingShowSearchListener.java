/*
 * Click handler for ShoppingActivity that only makes the search input layout visible.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

class ShoppingShowSearchListener implements OnClickListener {

	final ShoppingActivity activity;
	
	ShoppingShowSearchListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.inputLayout.setVisibility(View.VISIBLE);
	}

}
