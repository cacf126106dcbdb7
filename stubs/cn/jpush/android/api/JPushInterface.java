// Stand-in for the device push client, which no registry here serves: it logs the alias it is
// given.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
	public static void setAlias(Context context, String alias) {
		Log.i("JPushInterface", "alias " + alias + " for " + context.getPackageName());
	}
}
