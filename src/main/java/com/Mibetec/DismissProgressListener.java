/*
 * Dialog button handler that dismisses the ProgressDialog given at construction, but only if that
 * dialog is non-null and still showing. Which button was pressed is ignored.
 */
package com.Mibetec;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class DismissProgressListener implements DialogInterface.OnClickListener{

	private final ProgressDialog dialog;
	DismissProgressListener(ProgressDialog progress){
		dialog = progress;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		if(dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

}
