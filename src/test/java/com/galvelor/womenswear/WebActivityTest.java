/*
 * Exercises the in-app browser. Flag "me" adds the 淘宝网 title prefix and a welcome toast, and a
 * finished page gets the jsScript injected. http(s) links load in place and count in historyCount,
 * downloads start an ACTION_VIEW intent, and other schemes hand off to the system and close the
 * screen. The back, forward and refresh buttons and the back key walk the history before closing.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends AppTestSupport {
	/**
	 * One web page url shared by all three tests as the page first loaded.
	 */
	private static final String PAGE = "http://h5.m.taobao.com/cart/index.htm#cart";

	private static WebActivity open(String flag) {
		Intent intent = new Intent().putExtra("flag", flag).putExtra("url", PAGE).putExtra("titleContent", "我的购物车");
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}

	@Test
	public void loadsWithTitleAndScriptAndKeepsWebLinksInside() {
		WebActivity activity = open("me");
		ShadowWebView web = shadowOf(activity.webView);
		// Flag "me" prefixes 淘宝网 to the title and toasts on entry; flag "adb" shows the title
		// alone.
		assertEquals("淘宝网 我的购物车", ((TextView) activity.findViewById(R.id.title)).getText().toString());
		assertEquals(PAGE, web.getLastLoadedUrl());
		assertEquals("您已进入淘宝网，请放心购物！", lastToast());

		WebViewClient client = web.getWebViewClient();
		client.onPageFinished(activity.webView, PAGE);
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		// Once a page finishes, the progress bar is hidden and the script is loaded as a
		// javascript: url.
		assertEquals("javascript:" + activity.jsScript, web.getLastLoadedUrl());
		assertTrue(activity.jsScript.startsWith("var removead="));

		// An http(s) link is loaded in the same WebView and counted once in historyCount.
		assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://h5.m.taobao.com/item.htm"));
		assertEquals("https://h5.m.taobao.com/item.htm", web.getLastLoadedUrl());
		assertEquals(1, activity.historyCount);
		// A url holding tel: is not counted, so historyCount stays at 1.
		client.shouldOverrideUrlLoading(activity.webView, "http://h5.m.taobao.com/call?tel:123");
		assertEquals(1, activity.historyCount);

		// A download is handed to the system as ACTION_VIEW on its url, not fetched by the
		// WebView.
		web.getDownloadListener().onDownloadStart("http://dl.vendor.example/a.apk", "", "", "application/vnd.android.package-archive", 1);
		Intent download = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(Uri.parse("http://dl.vendor.example/a.apk"), download.getData());

		assertFalse(activity.isFinishing());
		client.shouldOverrideUrlLoading(activity.webView, "taobao://item/1");
		Intent other = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, other.getAction());
		assertEquals(Uri.parse("taobao://item/1"), other.getData());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void historyButtonsRefreshAndBackKey() {
		WebActivity activity = open("adb");
		assertEquals("我的购物车", ((TextView) activity.findViewById(R.id.title)).getText().toString());
		ShadowWebView web = shadowOf(activity.webView);
		// Two in-app loads give historyCount 2. Each is also pushed into the shadow's history so
		// going back and forward can work.
		for (String page : new String[] { "http://h5.m.taobao.com/1.htm", "http://h5.m.taobao.com/2.htm" }) {
			web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, page);
			// The shadow keeps no history of its own loads.
			web.pushEntryToHistory(page);
		}

		// Back from 2 gives 1 and forward restores 2; a second forward toasts that it cannot go
		// further.
		activity.findViewById(R.id.backOne).performClick();
		assertEquals(1, activity.historyCount);
		activity.findViewById(R.id.goOne).performClick();
		assertEquals(2, activity.historyCount);
		activity.findViewById(R.id.goOne).performClick();
		assertEquals("不能再往前了！", lastToast());

		activity.findViewById(R.id.refresh).performClick();
		assertEquals(1, web.getReloadInvocations());

		// historyLimit is not 2 at once after the refresh, so the test waits for it before
		// checking the back button's toast.
		waitFor(() -> activity.historyLimit == 2);
		activity.findViewById(R.id.backOne).performClick();
		assertEquals("不能再往后了！", lastToast());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyWalksHistoryBeforeClosing() {
		WebActivity activity = open("me");
		shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://h5.m.taobao.com/1.htm");
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, activity.historyCount);
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
