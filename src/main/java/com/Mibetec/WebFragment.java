/*
 * Hosts a search page for the activity's hero in a WebView that HeroActivity holds. onCreateView
 * stores the view in activity.webView, turns on JavaScript, attaches WebProgressClient and
 * PageWebViewClient, and loads the query. WebProgressClient swaps progressBar and webView while a
 * page loads; onStop hides webView and onDestroy destroys it.
 */
package com.Mibetec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebFragment extends Fragment {

	final HeroActivity activity;
	ProgressBar progressBar;

	WebFragment(HeroActivity heroActivity) {
		activity = heroActivity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_web, null);
		progressBar = (ProgressBar) v
				.findViewById(R.id.web_progress_bar);
		activity.webView = (WebView) v.findViewById(R.id.webView);
		activity.webView.getSettings().setJavaScriptEnabled(true);
		// The query is hero.getDetail() plus a fixed suffix, appended to the search path
		// unchanged.
		String url = "http://www.soku.com/search_video/q_"
				+ activity.hero.getDetail() + "+Dota2";

		activity.webView.setWebChromeClient(new WebProgressClient(
				WebFragment.this));
		activity.webView.setWebViewClient(new PageWebViewClient(
				WebFragment.this));

		activity.webView.loadUrl(url);

		return v;
	}

	@Override
	public void onStop() {
		// Hidden here; WebProgressClient shows it again when a later load reaches 100.
		activity.webView.setVisibility(View.GONE);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		activity.webView.removeAllViews();
		activity.webView.destroy();
		super.onDestroy();
	}
	
	

}
