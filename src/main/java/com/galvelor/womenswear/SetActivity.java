/*
 * Settings screen with four rows (clear cache, feedback, about and tip) plus a back button, each
 * wired to its own listener class that receives this activity. Opening the screen logs a "set"
 * event with the value "coming", and resume and pause are reported to the analytics agent.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;

public class SetActivity extends Activity {

	private RelativeLayout clearCacheRow = null;
	private RelativeLayout feedbackRow = null;
	private RelativeLayout aboutRow = null;
	private RelativeLayout tipRow = null;
	private ImageView backButton = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		
		clearCacheRow = (RelativeLayout) findViewById(R.id.rl1);
		feedbackRow = (RelativeLayout) findViewById(R.id.rl2);
		aboutRow = (RelativeLayout) findViewById(R.id.rl3);
		tipRow = (RelativeLayout) findViewById(R.id.rl4);
		backButton = (ImageView) findViewById(R.id.back);
		
		
		// This is logged from onCreate, so it counts each creation of the screen, not each time
		// the screen comes back to the front.
		MobclickAgent.onEvent(this, "set", "coming");
		//注册监听
		clearCacheRow.setOnClickListener(new SetClearCacheListener(this));
		feedbackRow.setOnClickListener(new SetFeedbackListener(this));
		aboutRow.setOnClickListener(new SetAboutListener(this));
		tipRow.setOnClickListener(new SetTipListener(this));
		backButton.setOnClickListener(new SetBackListener(this));
		
		
	}
	@Override
	public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
