// Stand-in for Umeng's update checker, which no registry here serves: it logs the check and finds
// no update.
package com.umeng.b;

import android.content.Context;
import android.util.Log;

public class c {
	/** Checks for an update of the app. */
	public static void a(Context context) {
		Log.i("UmengUpdate", "update check: no update");
	}
}
