package com.Mibetec;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogHelper
{
    // 显示进度条
    public static ProgressDialog showProgressDialog(final Context context, final String message, final String title)
    {
        // Back cannot cancel the dialog, only its button. The caller gets the shown dialog so it
        // can dismiss it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.setButton("取消", new DismissProgressListener(dialog));
        dialog.show();
        return dialog;

    }
}
