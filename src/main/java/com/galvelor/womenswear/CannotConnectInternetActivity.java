/*
 * Shows a connection-failure screen whose first button's text depends on the integer extra "flag".
 * A value of 0 gives retry wording; 0 is also the default when the extra is missing. Any other
 * value gives return wording. Both buttons get listeners built with this activity, and resume and
 * pause are reported to the analytics agent.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

/**
 * 类描述:网络连接失败提示页面
 * 
 */
public class CannotConnectInternetActivity extends Activity{
	//识别当前的请求标识
	int flag = 0 ;
	//重试按钮
	private Button tryAgainButton = null;
	//退出应用按钮
	private Button exitButton = null;
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//获取请求标识
		flag = getIntent().getIntExtra("flag", 0);
		super.onCreate(savedInstanceState);
		//移除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cannot_connect_internet);
		//找到按钮
		tryAgainButton = (Button) findViewById(R.id.tryAgain);
		exitButton = (Button) findViewById(R.id.exit);
		//根据标识改变不同内容
		if(flag == 0){
			// For example, flag 0 gives the retry text and flag 2 gives the return text. The same
			// listener class is attached afterwards in both cases, so only the label differs.
			tryAgainButton.setText("重新试试……");
		}else{
			tryAgainButton.setText("返回……");
		}
		//重试按钮监听器
		tryAgainButton.setOnClickListener(new CannotConnectExitListener(this));
		//退出按钮监听器
		exitButton.setOnClickListener(new ExitAppClickListener(this));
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
