/*
 * Swaps WebFragment's progressBar and webView as a page loads, and forwards the progress to the
 * activity.
 */
package com.Mibetec;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient{

	final WebFragment fragment;

	WebProgressClient(WebFragment webFragment) {
		fragment = webFragment;
	}
	public void onProgressChanged(WebView view, int newProgress) {

		// 页面加载完成后隐藏ProgressBar并显示网页，首次加载过程中则显示ProgressBar
		if (newProgress == 100) {
			fragment.progressBar.setVisibility(View.GONE);
			fragment.activity.webView.setVisibility(View.VISIBLE);
		} else {
			// Once the WebView has back history, later loads keep the current page shown instead
			// of the bar.
			if (!fragment.activity.webView.canGoBack()) {
				fragment.progressBar.setVisibility(View.VISIBLE);
				fragment.activity.webView.setVisibility(View.GONE);
			}
		}

		// Scaled by 100, so 42 becomes 4200.
		fragment.activity.setProgress(newProgress * 100);
	}
	
}
