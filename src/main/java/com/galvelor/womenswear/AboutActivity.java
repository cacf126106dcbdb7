/*
 * Shows a static about screen with no title bar, wires its back image to a listener given this
 * activity, and reports each resume and pause to the analytics agent.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

/**
 * 类描述:关于页面
 * 
 */
public class AboutActivity extends Activity{
	//返回按钮
	private ImageView backButton = null;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature is requested before super.onCreate and setContentView, because
		// window features have to be set before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//移除标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		backButton = (ImageView) findViewById(R.id.back);//返回按钮
		//返回按钮监听器
		backButton.setOnClickListener(new AboutBackListener(this));
	}

	/**
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	/**
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

}
