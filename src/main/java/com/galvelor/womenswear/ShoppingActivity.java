/*
 * Shows the shopping category list with a search box on top. onCreate finds the views, starts the
 * background load and then binds the listeners. Back asks for confirmation before leaving, and
 * separate listeners on the input and its layout show and hide the search.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.adapter.ShoppingCategoryAdapter;
import com.galvelor.womenswear.model.ShoppingCategory;
import com.galvelor.womenswear.model.ShoppingSubCategory;
import com.galvelor.womenswear.parse.JsonDataLoader;
import com.galvelor.womenswear.util.NetworkUtil;

import java.util.List;

/**
 * This tab lists shopping categories. Loading runs on a worker thread, and results come back
 * through dataHandler, or through errorHandler when there is no network.
 */
public class ShoppingActivity extends Activity {

	/**
	 * These are package-visible so the loader, handler and listener classes that receive this
	 * activity can fill and read them.
	 */
	List<ShoppingCategory> categories = null;
	List<ShoppingSubCategory> subCategories = null;

	ListView listView = null;

	JsonDataLoader dataLoader = new JsonDataLoader();
	ShoppingCategoryAdapter adapter = null;

	RelativeLayout loadingLayout = null;
	LinearLayout inputLayout = null;

	// 搜索控件
	EditText searchInput = null;// 搜索框
	private Button searchButton = null;// 搜索按钮

	/**
	 * Both are created with the activity and kept in fields, so the worker started in loadData can
	 * reach them through this activity.
	 */
	Handler dataHandler = new ShoppingLoadHandler(this);
	Handler errorHandler = new ShoppingNoNetworkHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping);

		listView = (ListView) findViewById(R.id.lv);

		inputLayout = (LinearLayout) findViewById(R.id.llinp);
		// 搜索框
		searchInput = (EditText) findViewById(R.id.et);
		searchButton = (Button) findViewById(R.id.bu);
		loadingLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		loadData();
		bindListeners();

	}

	protected void bindListeners() {
		searchInput.setOnClickListener(new ShoppingShowSearchListener(this));
		listView.setOnItemClickListener(new ShoppingCategoryItemClickListener(this));
		searchButton.setOnClickListener(new ShoppingSearchClickListener(this));
		loadingLayout.setOnClickListener(new ShoppingWaitToastListener(this));
		inputLayout.setOnClickListener(new ShoppingHideSearchListener(this));
		
	}

	protected void loadData() {

		// The overlay is shown before the worker starts, so the list is covered from the first
		// moment; nothing in loadData hides it again.
		loadingLayout.setVisibility(View.VISIBLE);
		// This runs on the main thread before the worker starts, with this activity as context.
		NetworkUtil.prepareRequest(this);
		
		Thread loadThread = new Thread(new ShoppingLoadRunnable(this));
		loadThread.start();

	}

	
	protected void showNoDataMessage() {
		Toast.makeText(ShoppingActivity.this, "没有数据，请重试！", Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back never leaves directly. It shows an exit dialog and returns true, so the default
		// back handling does not also run; every other key falls through to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle("温馨提示")
					.setMessage("您确定要退出本程序吗？")
					.setPositiveButton("确定",new ShoppingExitDialogListener(this))
					.setNegativeButton("取消",new ShoppingCancelDialogListener(this))

					.show();

			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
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
