/*
 * Dialog button callback for ShoppingActivity that ends the whole app by killing its own process;
 * the dialog and the button pressed are ignored.
 */
package com.galvelor.womenswear;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Process;

class ShoppingExitDialogListener implements OnClickListener {

	final ShoppingActivity activity;
	
	ShoppingExitDialogListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Process.killProcess(Process.myPid());
	}

}
