/*
 * Closes the GoodActivity it was built with when the view it is attached to is clicked.
 */
package com.Mibetec;

import android.view.View;

class GoodFinishClickListener implements View.OnClickListener {

	final GoodActivity activity;

	GoodFinishClickListener(GoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
