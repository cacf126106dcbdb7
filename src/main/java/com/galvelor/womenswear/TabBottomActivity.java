/*
 * Hosts the four main screens as tabs (main, shopping, nine and me), switched by a bottom radio
 * group, with an ad banner shown over them. init runs right after setContentView because it looks
 * up the ad views. It makes the banner visible, starts a timer thread with 4000, and then starts a
 * separate thread to load the ad.
 */
package com.galvelor.womenswear;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.galvelor.womenswear.model.Advertisement;

public class TabBottomActivity extends TabActivity {

	TabHost tabHost;
	RadioGroup tabRadioGroup;
	RelativeLayout bottomLayout;

	// 中间广告条
	ImageView adBlinkView = null;// 广告条
	private ImageView closeAdView = null;// 广告关闭按钮
	RelativeLayout adLayout = null;//广告布局
	Advertisement adData = null;//广告对应数据
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new TabBottomRadioListener(this);
	Handler adHandler = new TabBottomAdHandler(this);
	Handler timerHandler = new TabBottomHideHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab);
		// This must follow setContentView, since findAdViews inside it reads views from this
		// layout.
		init();
		bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
		// //////////////// 底部菜单栏
		tabHost = getTabHost();


		// 添加4个选项TAB
		tabHost.addTab(tabHost
				.newTabSpec("main")
				.setIndicator("main")
				.setContent(
						new Intent(TabBottomActivity.this, MainActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec("shopping")
				.setIndicator("shopping")
				.setContent(
						new Intent(TabBottomActivity.this,
								ShoppingActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec("nine")
				.setIndicator("nine")
				.setContent(
						new Intent(TabBottomActivity.this, NineActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("me").setIndicator("me")
				.setContent(new Intent(TabBottomActivity.this, MeActivity.class)));

		// //////////////// 底部菜单按钮
		tabRadioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		tabRadioGroup
				.setOnCheckedChangeListener(checkedChangeListener);

	}
	
	
	//初始化界面
	private void init() {
		
		// 获取控件 
		findAdViews();
			
		// 注册事件监听器 
		bindAdListeners();
			
		// 显示广告 
		showAd(4000);
		// Ad loading starts after the banner is shown and the timer is started, so the banner is
		// already visible while its data is fetched.
		loadAd();
		
		
	}

	private void loadAd() {
		Thread adThread = new Thread(new TabBottomAdLoadRunnable(this));
		adThread.start();
		
	}
	
	private void bindAdListeners() {
		adBlinkView.setOnClickListener(new TabBottomAdClickListener(this));
		closeAdView.setOnClickListener(new TabBottomCloseAdListener(this));
		
	}
	private void findAdViews() {
		adBlinkView = (ImageView) findViewById(R.id.adblink_iv);
		closeAdView = (ImageView) findViewById(R.id.closed_iv);
		adLayout = (RelativeLayout) findViewById(R.id.adb_rl);
	}

	/**
	 * Shows the banner now and hands the time (4000 from init) to DelayedSendMessageTask, which
	 * runs on its own thread.
	 */
	private void showAd(int time) {
		adLayout.setVisibility(View.VISIBLE);
		Thread timerThread = new Thread(new DelayedSendMessageTask(this,time));
		timerThread.start();

	}
	
}
