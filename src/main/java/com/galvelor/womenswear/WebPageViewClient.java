/*
 * WebViewClient for WebActivity: it shows the progress bar while a page loads, runs jsScript on
 * each finished page, and decides where links open. http and https links load in the same WebView
 * and raise historyCount for the back button; other schemes go to an ACTION_VIEW intent, and the
 * activity then closes.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageViewClient extends WebViewClient{

	final WebActivity activity;
	
	WebPageViewClient(WebActivity activity) {
		
		this.activity = activity;
	}

	// 当页面开始载入时执行
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
		super.onPageStarted(view, url, favicon);
	}

	// 在页面加载结束后
	@Override
	public void onPageFinished(WebView view, String url) {
		
		activity.progressBar.setVisibility(View.GONE);
		
		super.onPageFinished(view, url);
		
		// The "javascript:" prefix makes loadUrl run jsScript inside the page that just loaded.
		activity.webView.loadUrl("javascript:"+activity.jsScript);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		Uri uri = Uri.parse(url);
		if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
			
			// An http(s) URL that contains "tel:" anywhere is not loaded, yet true is still
			// returned, so nothing opens.
			if (url.indexOf("tel:") < 0) {
				
				activity.historyCount++;
				view.loadUrl(url);
			}
		}
		else {
			
			// 如果是非http请求
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {

				// If no app handles the intent, the exception is swallowed and the activity stays
				// open.
				activity.startActivity(intent);
				activity.finish();
			} 
			catch (Exception e) {
			}
		}
		// Returning true tells the WebView that the app has handled the URL, so the WebView does
		// not load it itself.
		return true;
	}
}
