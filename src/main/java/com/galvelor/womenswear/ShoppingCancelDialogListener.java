/*
 * Dialog button callback for ShoppingActivity that only cancels the dialog; onClick never reads
 * the activity it holds.
 */
package com.galvelor.womenswear;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ShoppingCancelDialogListener implements OnClickListener {

	final ShoppingActivity activity;
	
	ShoppingCancelDialogListener(ShoppingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
