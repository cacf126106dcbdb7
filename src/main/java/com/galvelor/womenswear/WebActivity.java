/*
 * Shows a web page in an in-app WebView, with a title bar and back, refresh, forward and previous
 * buttons. The caller passes the flag, titleContent and url extras; the "adb" flag marks an ad
 * click, which logs its own event and shows the title without the site prefix. A script string
 * from online config, with a built-in default, is kept in jsScript, where other classes can read
 * it through this activity. historyCount and historyLimit decide whether the back key steps back
 * in the page history or closes the screen.
 */
package com.galvelor.womenswear;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galvelor.womenswear.myview.MyWebView;

public class WebActivity extends Activity
{

   
    private ImageView backButton = null;
    private ImageView refreshButton = null;
    private ImageView forwardButton = null;
    private ImageView previousPageButton = null;
    private TextView titleText = null;
    MyWebView webView = null;
    private String titleContent = null;
    private String url = null;
    private  String flag = null;
    /**
     * Back steps back in history while historyCount differs from historyLimit, and closes the
     * screen once they are equal.
     */
    int historyCount = 0;
    int historyLimit = 0;
    ProgressBar progressBar = null;
    
    String jsScript = null;
    
    Handler timeoutHandler = new WebHistoryHandler(this);
    @Override
    @SuppressLint("SetJavaScriptEnabled") protected void onCreate(Bundle savedInstanceState)
    {
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        
        Toast.makeText(WebActivity.this, "您已进入淘宝网，请放心购物！", Toast.LENGTH_SHORT).show();
        
        backButton = (ImageView)findViewById(R.id.back);
        refreshButton = (ImageView)findViewById(R.id.refresh);
        titleText = (TextView)findViewById(R.id.title);
        webView = (MyWebView)findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        forwardButton = (ImageView)findViewById(R.id.goOne);
        previousPageButton = (ImageView)findViewById(R.id.backOne);
        
        MobclickAgent.onEvent(this, "productclick");
       //获取Intent携带的数据
        Intent intent = this.getIntent();
        flag = intent.getStringExtra("flag");
        titleContent = intent.getStringExtra("titleContent");
        url = intent.getStringExtra("url");
        MobclickAgent.updateOnlineConfig(this);
        jsScript = MobclickAgent.getConfigParams(this, "js_value");
        // The remote js_value parameter is used when present; the inline script is used only when
        // that parameter is null or empty.
        if(jsScript==null||"".equals(jsScript)){
        	jsScript = "var removead=document.getElementById('J_smartFrame');removead.parentNode.removeChild(removead);document.getElementById(\"smartAd\").style.visibility=\"hidden\";document.title=document.title.replace(/折800|【天天特价】|一家网/g,'');var tb_title1=document.querySelector(\".d-info\").innerHTML;document.querySelector(\".d-info\").innerHTML=tb_title1.replace(/折800|【天天特价】|一家网/g,'');document.getElementById('J_NoArea').innerHTML='<span>宝贝已抢光</span>';var removetm=document.getElementById('-banner');removetm.parentNode.removeChild(removetm);";

        }
        titleText.setText("淘宝网 "+titleContent);
            // url is read again from the same extra, so for ad clicks only the event and the
            // unprefixed title differ.
            if("adb".equals(flag)){
            	url = intent.getStringExtra("url");
            	MobclickAgent.onEvent(this, "adb_click",intent.getStringExtra("adb"));
            	titleText.setText(titleContent);
            }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setDrawingCacheEnabled(true);
        webView.canGoBackOrForward(10);
        webView.loadUrl(url);
        webView.clearHistory();
        // Started after loadUrl, so the timeout task runs while the first page is loading.
        Thread timeoutThread = new Thread(new WebLoadTimeoutTask(this));
        timeoutThread.start();
        
        //注册监听
        bindListeners();
        
    }
    
  //注册监听 
	private void bindListeners()
	{
		webView.setWebViewClient(new WebPageViewClient(this));
		webView.setDownloadListener(new WebDownloadListener(this));  
		backButton.setOnClickListener(new CloseWebClickListener(this));
		refreshButton.setOnClickListener(new ReloadWebClickListener(this));
		forwardButton.setOnClickListener(new WebForwardClickListener(this));
        previousPageButton.setOnClickListener(new WebBackClickListener(this));
		
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Repeats from a held key are ignored, so one press moves one step.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{

			// For example, with historyLimit 0 and historyCount 2, the first two back presses go
			// back one page each, bringing the count to 0, and the third press closes the screen.
			if (historyLimit != historyCount)
			{

				webView.goBack();

				--historyCount;

			} else
			{
				finish();

			}

		}
		// Every key, including a back press handled above, is reported as not consumed.
		return false;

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
