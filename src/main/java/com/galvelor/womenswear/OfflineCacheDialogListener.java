/*
 * Dialog button handler for the network-off case: it tells the user that browsing will use the
 * history cache, asks WelcomeActivity to start the main screen after its delay, then cancels the
 * dialog.
 */
package com.galvelor.womenswear;

import android.content.DialogInterface;
import android.widget.Toast;

class OfflineCacheDialogListener implements DialogInterface.OnClickListener{

	final WelcomeActivity activity;
	
	OfflineCacheDialogListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Toast.makeText(this.activity, "网络未打开，使用历史缓存进行浏览……", Toast.LENGTH_SHORT).show();
		this.activity.delayStartMain();
		dialog.cancel();
	}

}
