/*
 * Full-screen page viewer: it reads the URL from the "uri" extra, enables JavaScript, attaches its
 * own view and chrome clients, and loads the page. Back walks the page history before finishing.
 * The web view is hidden on stop, shown on resume and destroyed with the activity.
 */
package com.Mibetec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Set;

public class WebviewActivity extends Activity {

	@ViewInject(R.id.web_view)
	WebView webView;

	@ViewInject(R.id.progress_bar)
	ProgressBar progressBar;

	@ViewInject(R.id.backButton)
	private ImageView backButton;

	/**
	 * Set only from the "uri" extra in onCreate.
	 */
	private String url = "";
	private WebChromeClient chromeClient = null;
	private WebViewClient viewClient = null;

    private void bindListeners()
    {
        backButton.setOnClickListener(new BackClickListener(this));
    }

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		webView.getSettings().setJavaScriptEnabled(true);
		viewClient = new ErrorReportingWebViewClient(this);
		webView.setWebViewClient(viewClient);
		chromeClient = new WebviewChromeClient(this);
		webView.setWebChromeClient(chromeClient);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.web_view);
		ViewUtils.inject(this);
		Intent intent = this.getIntent();  
		if (intent.getExtras() != null) {
			// The key loop matches only "uri", so it reads the same value as
			// getStringExtra("uri"). Other extras are ignored.
			Set<String> paramsSet = intent.getExtras().keySet();
			for (String pa : paramsSet) {
				if (!StringUtils.isBlank(pa) && "uri".equals(pa)) {
					url = intent.getStringExtra(pa);
				}
			}
		}
		// Both calls use injected views, so they come after ViewUtils.inject, and they put the
		// clients in place before loadUrl starts the page.
		bindListeners();
		initWebView();
		webView.loadUrl(url);
	}
	
	@Override
	protected void onDestroy() {
		// Child views are removed and the web view destroyed before super.onDestroy.
		webView.removeAllViews();
		webView.destroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves through the page history while there is history, or finishes the activity with
		// no history; either way it is consumed. Any other key goes to the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// A back key-up also takes the else branch and finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
		return true;
	}
	
	@Override
	protected void onResume() {
		webView.setVisibility(View.VISIBLE);
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		// Hiding on stop and showing on resume keep the web view visible only while the activity
		// is in front.
		webView.setVisibility(View.GONE);
		super.onStop();
	}
}
