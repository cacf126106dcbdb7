/*
 * Dialog button handler that dismisses its dialog by cancelling it, whichever button was pressed.
 */
package com.galvelor.womenswear;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{

	final MainActivity activity;
	
	CancelDialogListener(MainActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// cancel() also runs any cancel listener set on the dialog, which dismiss() would not.
		dialog.cancel();
	}

}
