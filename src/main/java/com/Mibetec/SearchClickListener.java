/*
 * Opens WebviewActivity on a video search page. The query is the hero's detail text followed by a
 * fixed suffix, and the page address is passed under the extra "uri".
 */
package com.Mibetec;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {

	final HeroActivity activity;

	SearchClickListener(HeroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity,
				WebviewActivity.class);
		String url = "http://www.soku.com/search_video/q_"
				+ activity.hero.getDetail() + "+Dota2";
		i.putExtra("uri", url);
		activity.startActivity(i);

	}

}
