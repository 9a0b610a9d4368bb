/*
 * Click handler that closes Main's search popup if it exists and is showing; otherwise it does
 * nothing.
 */
package com.Mibetec;

import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener{

	final Main activity;
	DismissDialogListener(Main act){
		activity = act;
	}
		
	@Override
	public void onClick(View v) {
		if (activity.searchPopup != null && activity.searchPopup.isShowing())
			activity.searchPopup.dismiss();
	}

}
