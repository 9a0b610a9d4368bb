/*
 * Writes a log line under HeroActivity.TAG for each banner ad event: a failed request, a
 * successful request and a switch of the shown ad. It does nothing else with the AdView or the
 * activity.
 */
package com.Mibetec;

import android.util.Log;

import net.youmi.android.banner.AdView;
import net.youmi.android.banner.AdViewListener;

class AdListener implements AdViewListener {
	final HeroActivity activity;

	AdListener(HeroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailedToReceivedAd(AdView adView) {
		Log.i(HeroActivity.TAG, "请求广告失败");
	}

	@Override
	public void onReceivedAd(AdView adView) {
		Log.i(HeroActivity.TAG, "请求广告成功");
	}

	@Override
	public void onSwitchedAd(AdView adView) {
		Log.i(HeroActivity.TAG, "广告条切换");
	}
}
