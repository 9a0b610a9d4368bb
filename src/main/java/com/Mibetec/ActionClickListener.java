/*
 * Click handler that runs the owning Main activity's search whenever its view is tapped.
 */
package com.Mibetec;

import android.view.View;

class ActionClickListener implements android.view.View.OnClickListener{

	final Main activity;
	ActionClickListener(Main act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.search();
	}

}
