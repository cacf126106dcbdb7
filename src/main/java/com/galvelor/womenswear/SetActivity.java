package com.galvelor.womenswear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;

/**
 * This is the settings screen, with four clickable rows (clear cache, feedback, about, tip) and a
 * back button.
 */
public class SetActivity extends Activity {

	private RelativeLayout settingRow1 = null;
	private RelativeLayout settingRow2 = null;
	private RelativeLayout settingRow3 = null;
	private RelativeLayout settingRow4 = null;
	private ImageView backButton = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		
		settingRow1 = (RelativeLayout) findViewById(R.id.rl1);
		settingRow2 = (RelativeLayout) findViewById(R.id.rl2);
		settingRow3 = (RelativeLayout) findViewById(R.id.rl3);
		settingRow4 = (RelativeLayout) findViewById(R.id.rl4);
		backButton = (ImageView) findViewById(R.id.back);
		
		
		// Logs one analytics "set" event each time the screen is created, not on each resume.
		MobclickAgent.onEvent(this, "set", "coming");
		//注册监听
		settingRow1.setOnClickListener(new SetClearCacheListener(this));
		settingRow2.setOnClickListener(new SetFeedbackListener(this));
		settingRow3.setOnClickListener(new SetAboutListener(this));
		settingRow4.setOnClickListener(new SetTipListener(this));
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
