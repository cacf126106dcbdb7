/*
 * Click handler that opens MainProductActivity with intentFlag 3; the five tab listeners differ
 * only in that value, from 0 to 4.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;

class ProductTab3ClickListener implements View.OnClickListener{

	final MainActivity activity;
	
	ProductTab3ClickListener(MainActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(this.activity,MainProductActivity.class);
		intent.putExtra("intentFlag", 3);
		this.activity.startActivity(intent);
	}

}
