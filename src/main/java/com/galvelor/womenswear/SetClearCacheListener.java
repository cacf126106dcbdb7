/*
 * Clears the app cache from the settings screen, with a toast shown before and after, then logs a
 * Umeng "set" event with value "clearCache".
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.galvelor.womenswear.cache.CacheCleaner;

class SetClearCacheListener implements OnClickListener {

	final SetActivity activity;
	
	SetClearCacheListener(SetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "正在清除缓存……", Toast.LENGTH_SHORT).show();
		// The cleaner is called directly, so the second toast is queued only after clearCache
		// returns.
		new CacheCleaner(activity).clearCache();
		Toast.makeText(activity, "缓存已清除！", Toast.LENGTH_SHORT).show();
		com.umeng.analytics.MobclickAgent.onEvent(activity, "set", "clearCache");
	}

}
