/*
 * Closes the HeroActivity it was built with when the view it is attached to is clicked.
 */
package com.Mibetec;

import android.view.View;

class HeroFinishClickListener implements View.OnClickListener {

	final HeroActivity activity;

	HeroFinishClickListener(HeroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
