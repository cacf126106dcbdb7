/*
 * Passes each WebView download to another app as an ACTION_VIEW intent for its URL, started from
 * the held activity.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to another app.
 */
class WebDownloadListener implements DownloadListener{

	final WebActivity activity;
	
	WebDownloadListener(WebActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {

		// The user agent, disposition, MIME type and length go unused.
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
