/*
 * Back button handler for ProductItemActivity; a click only finishes the activity and closes the
 * screen.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;

class ProductItemBackListener implements OnClickListener {

	final ProductItemActivity activity;
	
	ProductItemBackListener(ProductItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
