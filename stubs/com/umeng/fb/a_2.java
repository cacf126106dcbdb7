// Stand-in for Umeng's feedback agent, which no registry here serves: it logs the sync and the
// request to open the feedback screen.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class a_2 {
	private static final String TAG = "FeedbackAgent";
	private final Context context;

	public a_2(Context context) {
		this.context = context;
	}
	/** Syncs the feedback replies. */
	public void c() {
		Log.i(TAG, "sync for " + context.getPackageName());
	}
	/** Opens the feedback screen. */
	public void f() {
		Log.i(TAG, "open feedback for " + context.getPackageName());
	}
}
