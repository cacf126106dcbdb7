/*
 * Lists the products of one category filtered by a tag, with a row of tag tabs above the list and
 * page-by-page loading as the user scrolls. The caller passes cat_id, title and the parallel names
 * and cids arrays; the first tag is selected and its first page is loaded on a worker thread.
 * Reaching the end of the list starts the next page on another worker, gated by isLoading, page
 * and totalPages, which the loader and handler classes can update through this activity's fields.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.content.Intent;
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

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.adapter.ProductGridAdapter;
import com.galvelor.womenswear.adapter.CategoryListAdapter;
import com.galvelor.womenswear.model.CategoryItem;
import com.galvelor.womenswear.model.ProductPage;
import com.galvelor.womenswear.model.ProductItem;
import com.galvelor.womenswear.parse.JsonDataLoader;
import com.galvelor.womenswear.util.NetworkUtil;
import com.galvelor.womenswear.util.Urls;

import java.util.ArrayList;
import java.util.List;

public class ShoppingProductActivity extends Activity{
	
	private Button backButton = null;//返回按钮
	ListView productList = null;//商品列表
	private TextView titleText = null;//头部标题
	/**
	 * This is only a starting value; onCreate replaces it with cids[0] before any request is
	 * built.
	 */
	String tagId = "50024531";//标签编号
	private String title = null;//标题
	private String offset = null;//偏移量
	String loadedPage = null;
	String catId = null;//类目ID
	ProductPage firstPage = null;
	ProductPage nextPage = null;
	List<ProductItem> goodsList = null;//商品对象列表
	JsonDataLoader productParser = new JsonDataLoader();//解析器
	String requestUrl = null;//请求地址
	ProductGridAdapter productAdapter = null;
	RelativeLayout loadingLayout = null;
	View footerView = null;//尾部视图
	/**
	 * The page to request next when the end of the list is reached; together with totalPages it
	 * decides whether more pages exist.
	 */
	int page = 1;//页号
	int totalPages = 0;//总页数
	Boolean noMoreData = false;//无更多数据
	private GridView categoryGrid = null;//标签区块
	List<CategoryItem> categoryTabs = new ArrayList<CategoryItem>();// 标签List
	
	private HorizontalScrollView tabScrollView = null;
	int selectedTab = 0;// 选中标签位置
	
	Handler productHandler = new ShoppingProductLoadHandler(this);
	/**
	 * This guards against overlapping page loads. It is cleared while a load-more request or a new
	 * tag's first page runs and must be set back once that load finishes.
	 */
	boolean isLoading = true;
	Handler loadMoreHandler = new ShoppingProductMoreHandler(this);
	Handler errorHandler = new ShoppingProductNoNetworkHandler(this);

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_product);
		
		//获取控件
		categoryGrid = (GridView) findViewById(R.id.gv);
		tabScrollView = (HorizontalScrollView) this.findViewById(R.id.hsv);

		backButton = (Button) findViewById(R.id.back);
		productList = (ListView) findViewById(R.id.lv);
		titleText = (TextView) findViewById(R.id.tv);
		footerView = this.getLayoutInflater().inflate(R.layout.footer, null);  
		loadingLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		
		//接受传递过来的值
		Intent intent = this.getIntent();
		catId = intent.getStringExtra("cat_id");
		title = intent.getStringExtra("title");
		String[] names = intent.getStringArrayExtra("names");
		String[] cids = intent.getStringArrayExtra("cids");
		// names and cids are parallel arrays. cids must hold at least as many entries as names,
		// and names must not be empty, because entry 0 is selected next.
		for(int i=0;i<names.length;i++){
			CategoryItem tab = new CategoryItem(names[i], cids[i]);
			categoryTabs.add(tab);
		}
		categoryTabs.get(0).setSelected(1);
		tagId = cids[0];
		
		//设置标题
		titleText.setText(title);
		
		// The first request has no page parameter; later requests built in ScrollLoadListener add
		// &page=.
		requestUrl = Urls.tagItemsUrl+catId+"&tag_id="+tagId;
		//注册监听
		productList.setOnScrollListener(new ScrollLoadListener());
		
		//设置标签块
		initTags();
		//加载数据
		loadData();
		
		//注册监听
		bindListeners();
		
	}
	//设置类目标签
	protected void initTags() {
	
		CategoryListAdapter adapter = new CategoryListAdapter(this,categoryTabs);
		// One column per tag keeps all tabs in a single row; for example, five tags give five
		// columns inside the horizontal scroll view.
		categoryGrid.setNumColumns(categoryTabs.size());
		categoryGrid.setAdapter(adapter);
		
	}
	
	private void bindListeners() {
		loadingLayout.setOnClickListener(new ShoppingProductWaitToastListener(this));
		backButton.setOnClickListener(new ShoppingProductBackListener(this));
		categoryGrid.setOnItemClickListener(new ShoppingProductTagClickListener(this));
		
	}
	protected void loadData() {
		loadingLayout.setVisibility(View.VISIBLE);
		NetworkUtil.prepareRequest(this);
		Thread productThread = new Thread(new ShoppingProductLoadRunnable(this));
		productThread.start();
		
	}
	protected void showNoDataMessage() {
		Toast.makeText(ShoppingProductActivity.this, "没有数据，请重试！", Toast.LENGTH_SHORT).show();
		
	}

	final class ScrollLoadListener implements AbsListView.OnScrollListener{
		final ShoppingProductActivity activity = ShoppingProductActivity.this;

		private ScrollLoadListener() {
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// This fires only when the last row is on screen. The totalItemCount > 0 check stops
			// an empty list, where -1 + 1 equals 0, from triggering a load.
			if(productList.getLastVisiblePosition()+1 == totalItemCount&&totalItemCount>0){
				
				//执行加载
				if(page<=totalPages){
					if(isLoading){
						// Cleared here so the many scroll callbacks that follow do not start a
						// second load for the same page.
						isLoading = false;
						productList.addFooterView(footerView);
						// Thirty items per page, so page 3 gives offset "60".
						offset = String.valueOf((page-1)*30);
						requestUrl = Urls.tagItemsUrl+catId+"&tag_id="+tagId+"&page="+page;

						NetworkUtil.prepareRequest(ShoppingProductActivity.this);
						//加载数据
						Thread loadMoreThread = new Thread(new ShoppingProductMoreLoadRunnable(this));
						loadMoreThread.start();
						
					}
				}else{
					//没有更多数据
					if(!noMoreData)
						Toast.makeText(ShoppingProductActivity.this, "亲！没有更多内容了！", Toast.LENGTH_LONG).show();
					noMoreData = true;
					
				}
		}
			}
		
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
