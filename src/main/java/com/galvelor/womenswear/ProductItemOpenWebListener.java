/*
 * Opens WebActivity for the current product with flag "content", the product title as titleContent
 * and the activity's shareUrl as url. These values are read from the activity's fields at click
 * time.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ProductItemOpenWebListener implements OnClickListener {

	final ProductItemActivity activity;
	
	ProductItemOpenWebListener(ProductItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("flag", "content");
		intent.putExtra("titleContent", activity.product.getTitle());
		intent.putExtra("url", activity.shareUrl);
		activity.startActivity(intent);
	}

}
