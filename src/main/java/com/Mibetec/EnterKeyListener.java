/*
 * Key handler that runs Main's search on the Enter key's down event. It returns false so the event
 * still goes on to other handling.
 */
package com.Mibetec;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements android.view.View.OnKeyListener{

	final Main activity;
	EnterKeyListener(Main act){
		activity = act;
	}
		
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			   activity.search();
		  }
		return false;
	}

}
