/*
 * Dialog button callback for MeActivity that only cancels the dialog; onClick never reads the
 * activity it holds.
 */
package com.galvelor.womenswear;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class MeCancelDialogListener implements OnClickListener {

	final MeActivity activity;
	
	MeCancelDialogListener(MeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
