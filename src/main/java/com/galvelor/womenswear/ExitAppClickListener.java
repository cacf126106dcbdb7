/*
 * Click handler on the no-connection screen that ends the app by killing its own process.
 */
package com.galvelor.womenswear;

import android.view.View;

class ExitAppClickListener implements View.OnClickListener{

	final CannotConnectInternetActivity activity;
	
	ExitAppClickListener(CannotConnectInternetActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		//退出app。
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
