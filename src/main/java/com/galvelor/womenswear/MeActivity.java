/*
 * A personal screen with a hidden side menu, a favourites list and four entry rows, each wired to
 * a listener that receives this activity. onResume rereads favourites from the database every time
 * the screen returns, so changes made elsewhere appear. openMenu and closeMenu slide the menu by
 * stepping its left margin 30 pixels at a time on a background thread. Each step is published to
 * the UI thread until the margin clamps at 0, fully shown, or at minus the panel width, fully
 * hidden.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galvelor.womenswear.adapter.ProductGridAdapter;
import com.galvelor.womenswear.db.FavoriteDao;
import com.galvelor.womenswear.model.ProductItem;

import java.util.List;

/**
 * 类描述:我的页面
 * 
 */
public class MeActivity extends Activity {
	//主界面宽度
	private  int screenWidth;
	//左边距上限
	private int maxMargin = 0;
	//菜单面板之外保留的宽度
	private int menuWidth = 0;
	//左边距下限
	private int minMargin;
	//主内容面板
	private View contentView;
	//弹出菜单面板
	private View menuPanel;
	//菜单面板参数
	private LinearLayout.LayoutParams menuParams;
	//收藏按钮
	ImageView collectButton = null;
	//天猫按钮
	ImageView tmallButton = null;
	//当前标签：0 收藏，1 天猫
	int currentTab = 1;
	//四个入口
	private RelativeLayout orderLayout = null;
	private RelativeLayout logisticsLayout = null;
	private RelativeLayout cartLayout = null;
	private RelativeLayout viewedLayout = null;
	//设置按钮
	private ImageView settingButton = null;
	//收藏列表
	private ListView favoriteList = null;
	//收藏夹数据
	List<ProductItem> favorites = null;
	//收藏夹适配器
	private ProductGridAdapter favoriteAdapter = null;
	//收藏夹数据库
	private FavoriteDao favoriteDao;
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);//移除标题
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_me);
		//初始化菜单面板
		initMenuLayout();
		//收藏按钮
		collectButton = (ImageView) findViewById(R.id.collect);
		//我的天猫按钮
		tmallButton = (ImageView) findViewById(R.id.mytmall);
		//四个入口
		orderLayout = (RelativeLayout) findViewById(R.id.iv_bg1);
		logisticsLayout = (RelativeLayout) findViewById(R.id.iv_bg2);
		cartLayout = (RelativeLayout) findViewById(R.id.iv_bg3);
		viewedLayout = (RelativeLayout) findViewById(R.id.iv_bg4);
		//设置按钮
		settingButton = (ImageView) findViewById(R.id.set);
		//绑定监听器
		bindClickListeners();
		//收藏列表
		favoriteList = (ListView) findViewById(R.id.lv);
	}

	/**
	 * 绑定监听器
	 */
	private void bindClickListeners(){
		//收藏
		collectButton.setOnClickListener(new CollectTabClickListener(this));
		//我的天猫
		tmallButton.setOnClickListener(new OrderTabClickListener(this));
		//我的订单
		orderLayout.setOnClickListener(new OrderWebClickListener(this));
		//物流追踪
		logisticsLayout.setOnClickListener(new LogisticsWebClickListener(this));
		//购物车
		cartLayout.setOnClickListener(new CartWebClickListener(this));
		//我的评价
		viewedLayout.setOnClickListener(new MeProductClickListener(this));
		//设置
		settingButton.setOnClickListener(new MeSettingsClickListener(this));
		
	}


	/**
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		// onResume always follows onCreate, so favoriteList, assigned at the end of onCreate, is
		// already set when loadFavorites uses it.
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		//加载收藏列表
		loadFavorites();
	}

	/**
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	/**
	 * 加载收藏列表
	 */
	protected void loadFavorites(){
		//获取数据库实例
		favoriteDao = new FavoriteDao(this);
		//读取数据
		favorites = favoriteDao.findAll();
		//没有收藏
		if(favorites==null){
			// The list is hidden whichever panel is current; the toast shows only on the
			// favourites panel (currentTab 0).
			favoriteList.setVisibility(View.GONE);
			//弹出提示
			if(currentTab==0){
				Toast.makeText(MeActivity.this, "您还没有收藏哦！", Toast.LENGTH_SHORT).show();
				return;
			}	
			//有数据则绑定数据
		}else{
			// A new adapter is built on every resume over the freshly read list. The final
			// argument 1 is handed to ProductGridAdapter unchanged.
			favoriteList.setVisibility(View.VISIBLE);
			//加载到适配器
			favoriteAdapter = new ProductGridAdapter(MeActivity.this,favorites,1);
			//加载到视图
			favoriteList.setAdapter(favoriteAdapter);

		}
	}
	
	/**
	 * 监听按下事件如果是返回键就弹出对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			// The dialog has the same shape as on the home screen but uses this screen's own
			// listener pair. Returning true keeps the back key from closing the activity directly.
			new AlertDialog.Builder(this)
				.setTitle("温馨提示")
				.setMessage("您确定要退出本程序吗？")
				.setPositiveButton("确定", new MeExitClickListener(this))
				.setNegativeButton("取消",new MeCancelDialogListener(this)).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 初始化菜单面板
	 */
	private void initMenuLayout(){
		//获取窗口管理器
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		//宽度
		screenWidth = display.getWidth();
		//获取主内容面板
		contentView = findViewById(R.id.lv2);
		//获取弹出菜单面板
		menuPanel = findViewById(R.id.lv1);
		//获取布局参数
		menuParams = (LinearLayout.LayoutParams) menuPanel.getLayoutParams();
		//设置菜单面板宽度
		menuParams.width = screenWidth - menuWidth;
		//设置左边界边界值
		minMargin =-menuParams.width;
		// With menuWidth 0 the panel is exactly screen-wide, so minMargin is minus the screen
		// width. For example, a width of 480 gives a panel width of 480 and a leftMargin of -480,
		// which places the panel fully off the left edge.
		menuParams.leftMargin =minMargin;
		// The content width is fixed to the screen width, so its size does not follow the menu's
		// changing margin.
		contentView.getLayoutParams().width  = screenWidth;

	}
	
	/**
	 * 打开菜单
	 */
	final void openMenu() { 
		// Each call starts a new task; a speed of +30 drives the margin towards maxMargin 0, and
		// closeMenu's -30 drives it towards minMargin.
		new SlideAnimTask().execute(new Integer[]{30}); 
	}

	/**
	 * 关闭菜单
	 */
	final void closeMenu() { 
		new SlideAnimTask().execute(new Integer[]{-30});
	}
	
	/**
	 * 滑动页面代码
	 */
	class SlideAnimTask extends AsyncTask<Object, Object, Object> { 
		 
		/**
		 * Runs on a worker thread and only computes margins. Every change to the views is made in
		 * onProgressUpdate and onPostExecute, which run on the UI thread.
		 */
		protected Object doInBackground(Object... speed) {
			return slide((Integer[])speed); 
		} 
		
		protected void onPostExecute(Object margin) {
			applyMargin((Integer)margin);
		} 
		
		protected void onProgressUpdate(Object... margins) { 
			updateMargin((Integer[])margins); 
		} 
		
		/**
		 * The current margin is read once, at the start. For example, from -480 at speed 30 it
		 * publishes -450, -420, and so on up to 0 (16 updates, about 10 ms apart), then returns 0
		 * once 30 exceeds maxMargin. Closing from 0 publishes -30 down to -480 and returns -480
		 * when -510 falls below minMargin.
		 */
		protected Integer slide(Integer... speed) {
			int newMargin = menuParams.leftMargin; 
			
			while(true) { 
				
				newMargin = newMargin + speed[0]; 
				
				// Overshoot is clamped to the bound, so a width that is not a multiple of 30 still
				// ends exactly at the edge.
				if (newMargin > maxMargin) { 
					return maxMargin;
				} 
				
				if(newMargin < minMargin) { 
					return minMargin;
				} 
				
				publishProgress(new Integer[]{newMargin}); 
				// The 10 ms pause paces the animation; without it, all steps would be published
				// almost at once.
				sleep(10); 
			} 
		} 
		
		protected void updateMargin(Integer... margin) { 
			// setLayoutParams is called after changing leftMargin so the panel is laid out again
			// with the new value.
			menuParams.leftMargin = margin[0];  menuPanel.setLayoutParams(menuParams);
		} 
		
		protected void applyMargin(Integer margin) { 
			menuParams.leftMargin = margin;  menuPanel.setLayoutParams(menuParams); 
		} 
		
	}

	/**
	 * 睡眠
	 * @param value
	 */
	private void sleep(long value) { 
		// An interruption is printed and ignored, so the slide loop simply carries on with its
		// next step.
		try { 
			Thread.sleep(value); 
		} 
		catch (InterruptedException ex) {
			ex.printStackTrace(); 
		} 
	}
}
