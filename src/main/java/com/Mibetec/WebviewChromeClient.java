/*
 * Swaps the activity's web view for a full-screen custom view when page content asks for one, and
 * swaps it back on hide. The customView and customViewCallback fields are the state shared between
 * the two calls. They are both set while a custom view is shown and both cleared by
 * onHideCustomView. Progress updates show only the progress bar until loading reaches 100, then
 * show the web view.
 */
package com.Mibetec;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebviewChromeClient extends WebChromeClient {
	final WebviewActivity activity;

	/**
	 * Both fields are non-null only between onShowCustomView and the matching onHideCustomView.
	 */
	private View customView = null;
	private CustomViewCallback customViewCallback = null;

	WebviewChromeClient(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHideCustomView() {
		Log.v("Media", "ondana debug in hideCustom Ex: "
				+ Thread.currentThread().getId());
		// With no custom view shown, hide does nothing, so calling it twice is harmless.
		if (customView != null) {

			// 让callback来停止播放等
			if (customViewCallback != null) {
				// The callback is told once and then cleared, so a later hide cannot report the
				// same view again.
				customViewCallback.onCustomViewHidden();
				customViewCallback = null;
			}

			// 将自定义视图移除
			ViewGroup parent = (ViewGroup) this.customView.getParent();
			// The web view goes back into the parent the custom view was in, the same parent it
			// was taken from in onShowCustomView.
			parent.removeView(customView);
			// 恢复webView
			parent.addView(activity.webView);

			customView = null;
		}

	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {

		// While loading, the web view stays hidden; at 100 the bar is hidden and the page shown.
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
			activity.webView.setVisibility(View.VISIBLE);
		} else {
			activity.webView.setVisibility(View.GONE);
		}
		// Progress is multiplied by 100, so 45 sets the bar to 4500.
		activity.progressBar.setProgress(newProgress * 100);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {

		Log.e("Media", "onShowCustomView ............ ");
		// An earlier custom view is hidden first, which releases its callback and puts the web view
		// back; then the new view takes the web view's place.
		if (customViewCallback != null) {
			// 需要先让前一个回调停止掉
			onHideCustomView();
			Log.e("Media", "myCallback.onCustomViewHidden()...");
		}
		Thread.currentThread().getId();

		// 拿到webView的父元素，并将原始视图移除，将全屏视图添加进去
		ViewGroup parent = (ViewGroup) activity.webView.getParent();
		Log.v("WidgetChromeClient",
				"dana debug Ex: " + parent.getClass().getName());

		// The web view is removed before the custom view is added, so only one of them sits in the
		// parent at a time.
		parent.removeView(activity.webView);
		parent.addView(view);

		// 保存视图和callback起来
		customView = view;
		customViewCallback = callback;
	}
}
