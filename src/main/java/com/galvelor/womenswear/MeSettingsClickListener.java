/*
 * Click handler that starts SetActivity from the MeActivity it holds; it adds no extras, so
 * SetActivity needs none.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;

class MeSettingsClickListener implements View.OnClickListener{
	final MeActivity activity;
	MeSettingsClickListener(MeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,SetActivity.class);
		activity.startActivity(intent);
	}

}
