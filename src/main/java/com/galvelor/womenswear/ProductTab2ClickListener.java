/*
 * Click handler that opens MainProductActivity with intentFlag 2; the five tab listeners differ
 * only in that value, from 0 to 4.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;

class ProductTab2ClickListener implements View.OnClickListener{

	final MainActivity activity;
	
	ProductTab2ClickListener(MainActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(this.activity,MainProductActivity.class);
		intent.putExtra("intentFlag", 2);
		this.activity.startActivity(intent);
	}

}
