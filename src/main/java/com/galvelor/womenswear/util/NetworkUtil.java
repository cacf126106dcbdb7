package com.galvelor.womenswear.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks; prepareRequest stores the result in StateHolder, which StreamLoader reads.
 */
public class NetworkUtil {
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, which counts as off.
		return info != null && info.isConnected();
	}
	/**
	 * Records before a load whether the network is on, so the load reads the server or the cache.
	 */
	public static void prepareRequest(Context context) {
		StateHolder.setEnabled(isNetworkAvailable(context));
	}
}
