/*
 * Shows one product passed in the intent as a serializable "bean": its image, title, price and
 * original price, and whether it is already a favorite. onCreate must run findViews before
 * readData, since readData uses the collect button and the device id that findViews fetches, and
 * showData needs the product that readData loads. Buy, collect, share and back taps go to listener
 * classes that receive this activity and can read its package-visible fields, such as product,
 * collected, shareContent and favoriteDao.
 */
package com.galvelor.womenswear;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.model.Product;
import com.galvelor.womenswear.db.FavoriteDao;
import com.galvelor.womenswear.parse.SplashAdDialog;
import com.galvelor.womenswear.util.Urls;

public class ProductItemActivity extends Activity {

	private ImageView backButton = null;
	private ImageView productImage = null;
	private TextView titleText = null;
	private TextView priceText = null;
	private TextView originalPriceText = null;
	private TextView buyText = null;
	Product product = null;
	private SplashAdDialog imageLoader = null;
	private String flag = null;
	private RelativeLayout originalPriceLayout = null;
	private TelephonyManager telephonyManager;
	private ImageView shareButton = null;
	private String deviceId;
	ImageView collectButton = null;
	FavoriteDao favoriteDao;
	/**
	 * readData replaces this with the favorite lookup before listeners are bound, so its initial
	 * value never reaches a click listener.
	 */
	Boolean collected = true;
	String shareContent = null;
	String shareUrl = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_item);
		
		//获取控件
		findViews();
		//获取数据
		readData();
		//加载数据
		showData();
		//注册监听
		bindListeners();
		
	}
	
	private void bindListeners() {
		//注册监听
		backButton.setOnClickListener(new ProductItemBackListener(this));
		buyText.setOnClickListener(new ProductItemOpenWebListener(this));
		collectButton.setOnClickListener(new ProductItemCollectListener(this));
		shareButton.setOnClickListener(new ProductItemShareListener(this));
		
	}

	private void showData() {
		//加载数据
		imageLoader.loadImage(product.getPicUrl()+"_300x300.jpg", this, productImage, 500, R.drawable.stub_largehight);
		
		titleText.setText("        "+product.getTitle());
		priceText.setText("售价:"+product.getPrice());
		// The string "no" marks a product without an original price; in that case the whole row is
		// hidden rather than showing an empty label.
		if(!"no".equals(product.getOriginalPrice())){
			originalPriceText.setText("原价:"+product.getOriginalPrice());
		}else{
			originalPriceLayout.setVisibility(View.GONE);
		}
		
	
		
	}

	private void readData() {
		//获取数据
		Intent intent = this.getIntent();
		flag = intent.getStringExtra("flag");
		product = (Product) intent.getSerializableExtra("bean");
		// deviceId is set in findViews, so this line must stay after that call; the id is appended
		// as app_oid to the product's detail URL.
		shareUrl = Urls.itemDetailUrl + product.getId()+"&app_oid="+deviceId;
		// Overwrites the short app-name text set in findViews with the full share message, which
		// ends with the share URL.
		shareContent = "刚刚在《"+getResources().getString(R.string.app_name)+"》看到了很漂亮的宝贝，只要"+product.getPrice()+"元哦！分享给大家!"+product.getTitle()+shareUrl;
		favoriteDao = new FavoriteDao(this);
        
        // A stored favorite with this id sets both the collect icon and the collected flag that
        // the collect listener starts from.
        if(favoriteDao.findById(product.getId())!=null){
        	collectButton.setImageResource(R.drawable.collect_s);
        	collected = true;
        }else{
        	collectButton.setImageResource(R.drawable.collect);
        	collected = false;
        }
	}

	private void findViews() {
		//获取控件
		backButton = (ImageView) findViewById(R.id.back);
		productImage = (ImageView) findViewById(R.id.iv);
		titleText = (TextView) findViewById(R.id.tv1);
		priceText = (TextView) findViewById(R.id.tv2);
		originalPriceText = (TextView) findViewById(R.id.tv3);
		buyText = (TextView) findViewById(R.id.tv4);
		imageLoader = new SplashAdDialog(this);
		originalPriceLayout = (RelativeLayout)findViewById(R.id.rlrl1_1);
		collectButton = (ImageView) this.findViewById(R.id.collect);
		shareButton = (ImageView) this.findViewById(R.id.share);
		shareContent = "《" + getResources().getString(R.string.app_name)+"》";
		telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId needs the phone-state permission and can return null on devices without
		// telephony; whatever it returns ends up in shareUrl.
		deviceId = telephonyManager.getDeviceId();
		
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
