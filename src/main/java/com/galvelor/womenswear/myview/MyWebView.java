package com.galvelor.womenswear.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web screen's WebView, as the layout names it.
 */
public class MyWebView extends WebView {
	/**
	 * Layout inflation calls this two-argument constructor.
	 */
	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
