/*
 * Home screen. After dropping the title bar and inflating the layout, it sets a push alias, makes
 * two further set-up calls, and binds five category tabs and a recommendation image to listeners
 * that each receive this activity. The back key asks for confirmation before anything else
 * happens. The order in onCreate matters: findViews must run before bindClickListeners, because
 * the listener calls dereference the fields that findViews fills.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qihoo360.union.sdk.UnionManager;
import com.umeng.b.c;

public class MainActivity extends Activity {
	//顶部产品类别控件
	private LinearLayout firstLayout = null;
	private LinearLayout secondLayout = null;
	private LinearLayout thirdLayout = null;
	private LinearLayout fourthLayout = null;
	private LinearLayout fifthLayout = null;
	//联盟应用推荐
	private ImageView recommendImage = null;
	//推荐管理器
	private UnionManager unionManager = null;
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		//执行推送初始化
		initServices();
		//绑定控件
		findViews();
		//设置监听器
		bindClickListeners();
	}
	
	/**
	 * 执行推送初始化
	 */
	private void initServices(){
		//设置别名
		com.galvelor.womenswear.jpush.AliasSetter aliasSetter = new com.galvelor.womenswear.jpush.AliasSetter(this);
		// The alias comes from the version_name_tag string resource rather than from per-device
		// data, so installs sharing that resource share the alias. apply() is called only after
		// the value is set.
		aliasSetter.setAlias(this.getResources().getString(R.string.version_name_tag));
		aliasSetter.apply();
		//初始友盟反馈
		com.umeng.fb.a_2 agent = new com.umeng.fb.a_2(this);
		agent.c();
		// getParent() is non-null only when this activity is embedded inside another activity;
		// otherwise null is what gets passed here.
		c.a(getParent());
	}

	/**
	 * 设置点击监听器
	 */
	private void bindClickListeners() {
		//联盟应用推荐监听器
		recommendImage.setOnClickListener(new UnionAppListClickListener(this));
		//顶部产品监听器
		firstLayout.setOnClickListener(new ProductTab0ClickListener(this));
		secondLayout.setOnClickListener(new ProductTab1ClickListener(this));
		thirdLayout.setOnClickListener(new ProductTab2ClickListener(this));
		fourthLayout.setOnClickListener(new ProductTab3ClickListener(this));
		fifthLayout.setOnClickListener(new ProductTab4ClickListener(this));
	}


	/**
	 * 绑定控件
	 */
	private void findViews() {
		// The layouts rl1 to rl5 are paired in order with the listeners for tabs 0 to 4 in
		// bindClickListeners.
		firstLayout = (LinearLayout) findViewById(R.id.rl1);
		secondLayout = (LinearLayout) findViewById(R.id.rl2);
		thirdLayout = (LinearLayout) findViewById(R.id.rl3);
		fourthLayout = (LinearLayout) findViewById(R.id.rl4);
		fifthLayout = (LinearLayout) findViewById(R.id.rl5);
		recommendImage = (ImageView)findViewById(R.id.tuijian);
		unionManager = UnionManager.getInstance(this);
	}
	
	/**
	 * 监听按下事件如果是返回键就弹出对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Returning true consumes the back key so the activity is not finished directly; any exit
		// is left to the dialog's listeners. Every other key falls through to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			new AlertDialog.Builder(this)
				.setTitle("温馨提示")
				.setMessage("您确定要退出本程序吗？")
				.setPositiveButton("确定", new ExitAppDialogListener(this))
				.setNegativeButton("取消", new CancelDialogListener(this)).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
