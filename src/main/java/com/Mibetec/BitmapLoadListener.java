/*
 * Receives image loader callbacks for GoodActivity. When a bitmap arrives it is scaled to 170 by
 * 128 and placed in the activity's imageView. The start, failure and cancel callbacks do nothing.
 */
package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class BitmapLoadListener implements ImageLoadingListener {

	final GoodActivity activity;

	BitmapLoadListener(GoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap leaves the image view as it was.
		if (loadedImage != null) {
			loadedImage = BitmapUtils.scaleBitmap(loadedImage,
					170, 128);
			activity.imageView.setImageBitmap(loadedImage);
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}

}
