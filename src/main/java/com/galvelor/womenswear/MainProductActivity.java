package com.galvelor.womenswear;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvelor.womenswear.model.CategoryGroup;
import com.galvelor.womenswear.model.CategoryItem;
import com.galvelor.womenswear.model.ProductItem;
import com.galvelor.womenswear.parse.JsonDataLoader;
import com.galvelor.womenswear.util.NetworkUtil;
import com.galvelor.womenswear.util.Urls;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:商品类别内容页
 * 
 */
public class MainProductActivity extends Activity{
	int categoryType = 0;//内容类别
	List<CategoryGroup> categoryGroups = null;
	CategoryGroup selectedGroup =null;
	private GridView currentGrid = null; //当前网格控件
	private GridView gridView1 = null;//第一个网格 内衣
	private GridView gridView2 = null;//第二个网格 配饰
	private GridView gridView3 = null;//第三个网格 服装
	List<CategoryItem> categories = new ArrayList<CategoryItem>();//子类别列表
	private HorizontalScrollView scrollView1 = null;			//第一个 girdview
	private HorizontalScrollView scrollView2 = null;			//第二个 girdview
	private HorizontalScrollView scrollView3 = null;			//第三个 girdview
	int selectedCategory = 0;
	private Button backButton = null;//回退按钮
	String queryParams = null;//请求参数
	String requestUrl = null;//请求地址
	//商品列表适配器
	com.galvelor.womenswear.adapter.ProductGridAdapter productAdapter = null;
	com.galvelor.womenswear.model.ProductPage firstPage = null;
	com.galvelor.womenswear.model.ProductPage nextPage = null;
	JsonDataLoader dataLoader = new JsonDataLoader();//数据加载器
	ListView productListView = null;//商品列表视图
	private TextView titleText = null;//标题文本
	int pageNo = 1;//页码 
	int totalPages = 0;//总页数
	List<ProductItem> pageItems = null;//数据列表
	View footerView = null;//尾部
	private Boolean noMoreShown = false;//空数据
	RelativeLayout loadingLayout = null;//布局
	Handler dataHandler = new CategoryLoadHandler(this);
	//移除标题栏
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_product);
		// Views must be bound first, because setupTab and bindListeners use the fields filled in
		// here.
		findViews();
		//装载内容页对应的子页面
		setupTab();
		//装载分类
		loadInitialData();
		//装载监听器
		bindListeners();
	}
	
	/**
	 * 装载点击监听器
	 */
	private void bindListeners(){
		backButton.setOnClickListener(new CloseProductClickListener(this));
		// currentGrid is set by setupTab, so this listener depends on intentFlag being 0 to 4.
		currentGrid.setOnItemClickListener(new CategoryItemClickListener(this));
	}
	
	/**
	 * 装载初始化数据 
	 */
	private void loadInitialData() {
		//网络检测
		NetworkUtil.prepareRequest(MainProductActivity.this);
		//开启新子线程后台加载数据
		new Thread(new CategoryLoadTask(this)).start();
	}
	////            -------------------      获取Json    -------------------           //	
	final void reloadData(){
		//网络检测
		NetworkUtil.prepareRequest(MainProductActivity.this);
		
		
		// For example, with pageNo 2 the URL is menuPageUrl + "2&" + queryParams; queryParams must
		// already be set.
		requestUrl = Urls.menuPageUrl + pageNo + "&" + queryParams ;
		// A reload starts a subcategory from its first page, so its end shows the toast again.
		noMoreShown = false;
		loadingLayout.setVisibility(View.VISIBLE);
		new Thread(new ProductLoadTask(this)).start();
	}
	
	/**
	 * 绑定适配器
	 */
	protected void bindAdapter() {
		com.galvelor.womenswear.adapter.CategoryListAdapter adapter = new com.galvelor.womenswear.adapter.CategoryListAdapter(this,
				selectedGroup.getCategories());
		// The column count equals the number of subcategories, so they all sit in one row inside
		// the horizontal scroll view.
		currentGrid.setNumColumns(selectedGroup.getCategories().size());
		currentGrid.setAdapter(adapter);
	}


	/**
	 * 设置子页面
	 */
	private void setupTab() {
		//获取商品分类类型
		categoryType = getIntent().getIntExtra("intentFlag", 0);
		//设置标题名称
		switch(categoryType){
	     // Cases 0 and 2 both use gridView3, and cases 1 and 3 both use gridView2. An intentFlag
	     // outside 0 to 4 leaves currentGrid null.
	     case 0: //服装
	    	 scrollView1.setVisibility(View.GONE);
			 scrollView2.setVisibility(View.GONE);
			 scrollView3.setVisibility(View.VISIBLE);
			 titleText.setText("服装");
			 currentGrid = gridView3;
	         break;
	     case 1: //鞋子
	    	 	scrollView1.setVisibility(View.GONE);
			 scrollView2.setVisibility(View.VISIBLE);
			 scrollView3.setVisibility(View.GONE);
			 titleText.setText("鞋子");
			 currentGrid = gridView2;
	         break;
	     case 2: //包
	    	 	scrollView1.setVisibility(View.GONE);
			 scrollView2.setVisibility(View.GONE);
			 scrollView3.setVisibility(View.VISIBLE);
			 titleText.setText("包包暖物");
			 currentGrid = gridView3;
	         break;
	     case 3: //配饰
	    	 	scrollView1.setVisibility(View.GONE);
			 scrollView2.setVisibility(View.VISIBLE);
			 scrollView3.setVisibility(View.GONE);
			 titleText.setText("配饰");
			 currentGrid = gridView2;
			 break;	
	     case 4: //内衣
	    	 	scrollView1.setVisibility(View.VISIBLE);
			 scrollView2.setVisibility(View.GONE);
			 scrollView3.setVisibility(View.GONE);
			 titleText.setText("内衣");
			 currentGrid = gridView1;
	         break;
	     default:
		break;	
	     }
	}

	/**
	 * 绑定控件
	 */
	private void findViews() {
		scrollView1 = (HorizontalScrollView) findViewById(R.id.hsv1);
		scrollView2 = (HorizontalScrollView) findViewById(R.id.hsv2);
		scrollView3 = (HorizontalScrollView) findViewById(R.id.hsv3);
		gridView1 = (GridView)findViewById(R.id.gv1);
		gridView2 = (GridView)findViewById(R.id.gv2);
		gridView3 = (GridView)findViewById(R.id.gv3);
		titleText = (TextView)findViewById(R.id.tv);
		productListView = (ListView) findViewById(R.id.lv);
		backButton = (Button)findViewById(R.id.back);
		// The scroll listener drives paging, so footerView and loadingLayout must be bound before
		// the first scroll event is delivered.
		productListView.setOnScrollListener(new ScrollLoader());
		footerView = getLayoutInflater().inflate(R.layout.footer, null);
		loadingLayout = (RelativeLayout)findViewById(R.id.relativeLayoutPB);
	}
	
	/** * 滚动加载 */ 
	 final class ScrollLoader implements AbsListView.OnScrollListener {
		final MainProductActivity activity = MainProductActivity.this;
		 
		//滚动到底部时加载下一页
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			 // This holds when the last adapter row, footer included, is visible. The
			 // totalItemCount > 0 check stops an empty list from starting a load.
			 if ((productListView.getLastVisiblePosition()+1) == totalItemCount && totalItemCount > 0) { 
				 // pageNo is the next page to fetch. Once it passes totalPages, the "no more"
				 // toast is shown only once per subcategory, guarded by noMoreShown.
				 if(pageNo>totalPages){
					 if(!noMoreShown){
						 Toast.makeText(MainProductActivity.this, "亲！没有更多内容了！", Toast.LENGTH_LONG).show();
					 }
					noMoreShown = true;
					return;
				 }
				   // loading acts as a single-request guard. It is cleared here and when a category is
				   // chosen, and set back to true once that page or first page is handled.
				   if(loading){ 
					   loading = false; //设置是否正在加载标志
					   // The footer is added before the request starts, so the loading row shows
					   // while the background task runs.
					   productListView.addFooterView(footerView);
					   requestUrl = Urls.menuPageUrl + pageNo + "&" + queryParams ;
					   //网络检测
					   NetworkUtil.prepareRequest(MainProductActivity.this);
					   new Thread(new ProductAppendTask(this)).start(); 
				   }
				   
			 } 
		} 
		
		public void onScrollStateChanged(AbsListView view, int scrollState) { 
	   }
	
	}

	Handler pageHandler = new ProductListSetupHandler(this);

	/**
	 * Starts true so the first scroll to the bottom can request a page; cleared while a page or a
	 * chosen category's first page loads.
	 */
	boolean loading = true;
	Handler appendHandler = new ProductAppendHandler(this);
	
	protected void showNoDataToast() {
		Toast.makeText(this,"没有数据，请重试！",Toast.LENGTH_SHORT).show();
	}
	Handler errorHandler = new NetworkErrorHandler(this);
	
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
