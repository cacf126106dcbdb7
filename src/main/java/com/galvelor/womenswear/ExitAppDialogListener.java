/*
 * Dialog button handler that ends the app at once by killing its own process, whichever button it
 * is attached to.
 */
package com.galvelor.womenswear;

import android.content.DialogInterface;

class ExitAppDialogListener implements DialogInterface.OnClickListener{

	final MainActivity activity;
	
	ExitAppDialogListener(MainActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		//退出应用程序
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
