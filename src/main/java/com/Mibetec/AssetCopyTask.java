/*
 * Copies the database asset onto external storage on a background thread. A progress dialog, kept
 * on Welcome, is shown in onPreExecute and closed when the task ends. Success leads to
 * Welcome.showRandomTip; failure shows a toast with the error text and closes Welcome.
 */
package com.Mibetec;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.widget.Toast;

import com.Mibetec.application.GameTables;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

class AssetCopyTask extends AsyncTask {
	private final String sdCardPath;
	final Welcome welcome;

	AssetCopyTask(Welcome welcome, String sdCardPath) {
		this.welcome = welcome;
		this.sdCardPath = sdCardPath;
	}

	/**
	 * Returns null on success, or the error on failure, after removing what was written so that
	 * the next start copies again.
	 */
	protected String copyAsset(String... params) {

		try {
			AssetManager assets = welcome.getResources().getAssets();
			InputStream in = assets.open(GameTables.databaseName);

			// The directory is made before the output stream is opened, since FileOutputStream
			// throws if the target's parent folder does not exist.
			File file = new File(sdCardPath + "/MibeTec/"
					+ welcome.getPackageName());
			if (!file.exists()) {
				file.mkdirs();
			}

			String dbFileString = sdCardPath + GameTables.databasePath;

			FileOutputStream fOut = new FileOutputStream(dbFileString);

			int length;
			byte[] buffer = new byte[1024];
			// read returns -1 at the end of the asset, and each pass writes only the bytes it
			// read, so a final chunk of 300 bytes writes 300 and not 1024.
			while ((length = in.read(buffer)) != -1) {

				fOut.write(buffer, 0, length);
			}

			fOut.close();
			in.close();

			return null;
		} catch (Exception e) {
			e.printStackTrace();
			new File(sdCardPath + GameTables.databasePath).delete();
			return e.toString();
		}
	}

	protected void dismissAndFinish(String result) {
		if (welcome.progressDialog != null && welcome.progressDialog.isShowing()) {
			welcome.progressDialog.dismiss();
		}

		// Without the database there is nothing to show: the failure is told and Welcome closes.
		if (result == null) {
			welcome.showRandomTip();
		} else {
			Toast.makeText(welcome, "数据库复制失败：" + result, Toast.LENGTH_LONG).show();
			welcome.finish();
		}

		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The String that copyAsset returns, or null, becomes the task result that onPostExecute
		// hands on to dismissAndFinish.
		return copyAsset((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		dismissAndFinish((String) result);
	}

	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before doInBackground and stores the dialog on Welcome so that
		// dismissAndFinish can close it later.
		welcome.progressDialog = DialogHelper.showProgressDialog(welcome,
				"Loading...", "提示");
		welcome.progressDialog.show();

		super.onPreExecute();
	}

}
