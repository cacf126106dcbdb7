/*
 * Dialog button callback for NineActivity that only cancels the dialog; onClick never reads the
 * activity it holds.
 */
package com.galvelor.womenswear;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class NineCancelDialogListener implements OnClickListener {

	final NineActivity activity;
	
	NineCancelDialogListener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
