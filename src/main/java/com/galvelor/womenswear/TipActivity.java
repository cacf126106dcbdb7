/*
 * Shows a joke text with a back button. The text comes from the online config parameter "joke" and
 * falls back to the joke_string resource.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class TipActivity extends Activity {

	private ImageView backButton = null;//返回按钮
	private TextView jokeText = null;//笑话文本
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 实例化界面
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tip);
		
		// 获取控件
		backButton = (ImageView)findViewById(R.id.back);
		backButton.setOnClickListener(new CloseTipClickListener(this));
		jokeText = (TextView) this.findViewById(R.id.joke);
		//获取笑话
		MobclickAgent.updateOnlineConfig(this);
    	String joke = MobclickAgent.getConfigParams(this, "joke");
    	// A null or empty "joke" parameter falls back to the bundled string, so the text view is
    	// never left blank by the config.
    	if(joke==null||"".equals(joke))
    		joke = getResources().getString(R.string.joke_string);
    	jokeText.setText(joke);
    	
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
