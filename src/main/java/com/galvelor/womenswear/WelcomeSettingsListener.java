package com.galvelor.womenswear;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's network settings; coming back runs the welcome screen's check again.
 */
class WelcomeSettingsListener implements DialogInterface.OnClickListener{

	final WelcomeActivity activity;
	
	WelcomeSettingsListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// The button pressed is ignored, so every button given this listener opens the same
		// settings screen.
		this.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}

}
