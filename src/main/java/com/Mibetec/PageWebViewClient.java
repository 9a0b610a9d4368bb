/*
 * Shows a short toast with the error description on WebFragment's activity when a page load fails.
 */
package com.Mibetec;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * WebViewClient类
 * 	链接在本地WebView中加载，而不是由系统启动浏览器加载。
 *
 */
class PageWebViewClient extends WebViewClient{

	final WebFragment fragment;

	PageWebViewClient(WebFragment webFragment) {
		fragment = webFragment;
	}
	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Toast.makeText(fragment.activity, "netWork Err：" + description,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells the WebView the navigation is handled, since loadUrl above has
		// already started it.
		return true;
	}
}
