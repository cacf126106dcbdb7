/*
 * Handles the exit button on the connection-error screen: when the activity's flag is 0 it first
 * starts WelcomeActivity, and in every case it then ends the process with System.exit(0).
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class CannotConnectExitListener implements OnClickListener {

	final CannotConnectInternetActivity activity;
	
	CannotConnectExitListener(CannotConnectInternetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.flag == 0) {
			Intent intent = new Intent(activity, WelcomeActivity.class);
			activity.startActivity(intent);
		}
		System.exit(0);
	}

}
