package com.Mibetec;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class ErrorReportingWebViewClient extends WebViewClient {

	final WebviewActivity activity;
	ErrorReportingWebViewClient(WebviewActivity activity){
		 this.activity = activity;
	 }
	
    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
        // Shows the WebView's error description in a short toast.
        Toast.makeText(activity, "netWork Err：" + description, Toast.LENGTH_SHORT).show();
    }

    @Override 
    public boolean shouldOverrideUrlLoading(WebView view, String url){
         // Every link is loaded inside this same WebView rather than handed to another app; true
         // tells the WebView that it is handled, so it does not load the link a second time.
         view.loadUrl(url);
        return true;
    }
}
