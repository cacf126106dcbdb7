/*
 * Shows all products in one list, with a category side panel that slides in from the left.
 * onCreate fills the category list from CategoryParser with the first entry marked, points
 * requestUrl at the list API, and loads products on a worker thread while a loading overlay is
 * shown. Results and network errors come back through two handlers that receive this activity. The
 * panel moves by stepping its left margin 30 pixels at a time between minus its width and 0, and
 * the back key asks for confirmation before leaving.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvelor.womenswear.adapter.CategoryListAdapter;
import com.galvelor.womenswear.adapter.ProductGridAdapter;
import com.galvelor.womenswear.model.CategoryItem;
import com.galvelor.womenswear.model.ProductItem;
import com.galvelor.womenswear.parse.JsonDataLoader;
import com.galvelor.womenswear.util.NetworkUtil;
import com.galvelor.womenswear.util.Urls;

import java.util.List;

/**
 * 类描述:全部类别内容页
 * 
 */
public class NineActivity extends Activity{
	//主内容面板宽度参数
	private  int screenWidth;
	//左边距上限
	private int maxMargin = 0;
	//侧栏之外保留的宽度
	private int catWidth = 400;
	//左边距下限
	private int minMargin;
	//主内容面板
	private View contentView;
	//分类面板
	private View catPanel;
	//分类面板参数
	private LinearLayout.LayoutParams catParams;
	//分类弹出按钮
	private Button catButton = null;
	//分类面板状态：0 收起，1 弹出
	int panelState = 0;
	//商品数据
	List<ProductItem> products = null;
	//内容列表
	ListView productList = null;
	//数据加载器
	JsonDataLoader dataLoader = new JsonDataLoader();
	//请求地址
	String requestUrl = null;
	//列表适配器
	ProductGridAdapter productAdapter = null;
	//加载覆盖布局
	RelativeLayout loadingLayout = null;
	//标题文本
	TextView titleText = null;
	//分类列表
	private ListView categoryList = null;
	//分类集合
	 List<CategoryItem> categories = null;
	//当前选中分类
	int selectedCategory = 0;
	//数据加载处理
	Handler dataHandler = new NineLoadHandler(this);
	//错误处理器
	Handler errorHandler = new NineNoNetworkHandler(this);
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);//移除标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nine);
		categoryList = (ListView) findViewById(R.id.catlv);
        productList = (ListView) findViewById(R.id.lv);
        titleText = (TextView)findViewById(R.id.tv);
        loadingLayout = (RelativeLayout)findViewById(R.id.relativeLayoutPB);
        Display display = getWindowManager().getDefaultDisplay();
        // Half the display width replaces the 400 default before initWidths reads it, so the panel
        // gets the other half. For example, 480 pixels gives a catWidth of 240, a panel width of
        // 240 and a minMargin of -240.
        catWidth=display.getWidth()/2;
		initWidths();
		catButton = (Button)findViewById(R.id.catbu);
		catButton.setOnClickListener(new NineToggleClickListener(this));
	    //读取分类
        categories = new com.galvelor.womenswear.parse.CategoryParser().getCategories();
        // get(0) needs at least one category, otherwise it throws IndexOutOfBoundsException. The
        // entry is marked before bindCategoryAdapter, so the adapter is created over a list whose
        // first item is already set.
        categories.get(0).setSelected(1);
		//绑定分类
        bindCategoryAdapter();
        //加载内容
        requestUrl = Urls.listApiUrl;
        // requestUrl is assigned before loadProducts starts the worker thread, so the field
        // already holds the URL when the runnable, handed this activity, runs.
        loadProducts();
        //绑定监听器
        bindListeners();
	}
	
	/**
	 * 绑定监听器
	 */
	private void bindListeners(){
		//类别点击时候重置视图
		categoryList.setOnItemClickListener(new NineCategoryItemClickListener(this));
		// Clicks on the loading overlay go to their own listener while the overlay is visible.
		loadingLayout.setOnClickListener(new NineWaitToastListener(this));
	}
	
	/**
	 * 绑定分类适配器
	 */
	protected void bindCategoryAdapter(){
		CategoryListAdapter adapter = new CategoryListAdapter(this,categories);
		categoryList.setAdapter(adapter);
	}

	
	protected void loadProducts(){
		// The overlay is shown on the UI thread before the worker starts, so it covers the whole
		// request; hiding it is left to the code that handles the result.
		loadingLayout.setVisibility(View.VISIBLE);
		//网络检测
		NetworkUtil.prepareRequest(NineActivity.this);
		new Thread(new NineLoadRunnable(this)).start();
	}

	
	protected void showNoDataToast() {
		Toast.makeText(this,"没有数据，请重试！",Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 监听按下事件如果是返回键就弹出对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
				.setTitle("温馨提示")
				.setMessage("您确定要退出本程序吗？")
				.setPositiveButton("确定", new NineExitDialogListener(this))
				.setNegativeButton("取消",new NineCancelDialogListener(this)).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 初始化菜单面板
	 */
	private void initWidths(){
		//获取窗口管理器
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		//宽度
		screenWidth = display.getWidth();
		//获取主内容面板
		contentView = findViewById(R.id.content);
		//获取弹出菜单面板
		catPanel = findViewById(R.id.cat);
		//获取布局参数
		catParams = (LinearLayout.LayoutParams) catPanel.getLayoutParams();
		//设置分类面板宽度
		catParams.width = screenWidth - catWidth;
		//设置左边界边界值
		minMargin =-catParams.width;
		// Starting at minMargin puts the panel fully off screen to the left, matching panelState
		// 0.
		catParams.leftMargin =minMargin;
		contentView.getLayoutParams().width  = screenWidth;

	}
	
	/**
	 * 打开菜单
	 */
	final void openCategory() { 
		// Each call starts a new task; +30 moves towards maxMargin 0, and closeCategory's -30
		// moves towards minMargin.
		new CategorySlideTask().execute(new Integer[]{30}); 
	}

	/**
	 * 关闭菜单
	 */
	final void closeCategory() { 
		new CategorySlideTask().execute(new Integer[]{-30});
	}
	
	/**
	 * 滑动页面代码
	 */
	class CategorySlideTask extends AsyncTask<Object, Object, Object> { 
		 
		/**
		 * Runs on a worker thread and only computes margins; the margin changes reach the panel
		 * through onProgressUpdate and onPostExecute on the UI thread.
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
		 * For example, from -240 at speed 30 it publishes -210, -180, and so on up to 0 (8 steps
		 * about 10 ms apart), then returns 0 when 30 passes maxMargin. Closing from 0 publishes
		 * -30 down to -240 and returns -240.
		 */
		protected Integer slide(Integer... speed) {
			int newMargin = catParams.leftMargin; 
			
			while(true) { 
				
				newMargin = newMargin + speed[0]; 
				
				// Clamping keeps odd widths exact. For example, a 500-pixel screen gives minMargin
				// -250; opening publishes -220 up to -10, then 20 passes 0 and 0 is returned.
				if (newMargin > maxMargin) { 
					return maxMargin;
				} 
				
				if(newMargin < minMargin) { 
					return minMargin;
				} 
				
				publishProgress(new Integer[]{newMargin}); 
				sleep(10); 
			} 
		} 
		
		protected void updateMargin(Integer... margin) { 
			// setLayoutParams follows the margin write so the panel is laid out again at the new
			// position.
			catParams.leftMargin = margin[0];  catPanel.setLayoutParams(catParams);
		} 
		
		protected void applyMargin(Integer margin) { 
			catParams.leftMargin = margin;  catPanel.setLayoutParams(catParams); 
		} 
		
	}

	/**
	 * 睡眠
	 * @param value
	 */
	private void sleep(long value) { 
		// An interruption is printed and ignored, so the slide loop keeps stepping.
		try { 
			Thread.sleep(value); 
		} 
		catch (InterruptedException ex) {
			ex.printStackTrace(); 
		} 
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
