/*
 * Splash screen that animates the logo and, when the network is up, opens the main screen after a
 * fixed delay. Without a network it offers either the network settings or browsing the offline
 * cache. The check runs in onResume, so it repeats each time the screen returns, such as when the
 * user comes back from the settings.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.util.NetworkUtil;
import com.galvelor.womenswear.util.StateHolder;

public class WelcomeActivity extends Activity{

	private Animation animation; 
	/**
	 * This delay is in milliseconds and is passed to postDelayed, so the main screen opens three
	 * seconds after the network check passes.
	 */
	private final int splashDelay = 3000;
	private ImageView logoView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		logoView = (ImageView) this.findViewById(R.id.iv);
		
	}
	private void startAnimation() {
			 animation = AnimationUtils.loadAnimation(this,R.anim.welcome_animation);
			
			logoView.setAnimation(animation);
	}
	

	final void delayStartMain(){

		new Handler().postDelayed(new StartMainActivityTask(this), splashDelay);
			
		}
	
	private void showNetworkDialog(String title,String message,String icon,String okString,String cancelString){
		new AlertDialog.Builder(this).setTitle(title)
		.setMessage(message)
		.setPositiveButton(okString,new WelcomeSettingsListener(this))
		.setNegativeButton(cancelString,new OfflineCacheDialogListener(this))
		.show();
	}
	@Override
	public void onResume() {
        super.onResume();
        startAnimation();
        boolean isAvailable = NetworkUtil.isNetworkAvailable(getApplicationContext());
        
        if(isAvailable){
        	// Set before the delayed start, so it is already in place when StartMainActivityTask
        	// runs.
        	StateHolder.setEnabled(true);
        	delayStartMain();
        }else{
        	showNetworkDialog("网络未打开！", "亲！您的网络未打开，点击“确定”设置网络，点击“取消”，读取历史缓存浏览。", null,	 "确定", "取消");
        }
		
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
	
	
}
