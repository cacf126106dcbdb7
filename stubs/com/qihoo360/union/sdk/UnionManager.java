// Stand-in for the 360 union SDK, which no registry here serves: it logs the request for its app
// list.
package com.qihoo360.union.sdk;

import android.content.Context;
import android.util.Log;

public class UnionManager {
	private static UnionManager instance;

	public static synchronized UnionManager getInstance(Context context) {
		if (instance == null) {
			instance = new UnionManager();
		}
		return instance;
	}
	public static void startAppList() {
		Log.i("UnionManager", "app list requested");
	}
}
