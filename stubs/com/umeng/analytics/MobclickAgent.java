// Stand-in for Umeng's analytics agent, which no registry here serves: it logs what it is given,
// and has no online config, so getConfigParams answers null and the app's built-in values hold.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}
	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}
	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "onEvent " + eventId);
	}
	public static void onEvent(Context context, String eventId, String label) {
		Log.i(TAG, "onEvent " + eventId + " " + label);
	}
	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig: no online config here");
	}
	public static String getConfigParams(Context context, String key) {
		return null;
	}
}
