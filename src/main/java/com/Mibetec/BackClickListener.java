/*
 * Click handler for a WebviewActivity that steps back in the web view's history, or closes the
 * activity when there is no earlier page.
 */
package com.Mibetec;

import android.view.View;

class BackClickListener implements View.OnClickListener{

	final WebviewActivity activity;
	
	 BackClickListener(WebviewActivity activity){
		 this.activity = activity;
	 }
	@Override
	public void onClick(View view) {
		if(!activity.webView.canGoBack())
    		activity.finish();
    	else{
    		activity.webView.goBack();
   	 	}			
	}

}
