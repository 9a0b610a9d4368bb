package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.a;

/**
 * Shows a successfully loaded bitmap in the activity's image view.
 */
class BitmapLoadListener implements a {

	final GoodActivity activity;

	BitmapLoadListener(GoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(String imageUri, View view) {

	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap leaves the image view as it was; otherwise it is scaled to 170 x 128.
		if (loadedImage != null) {
			loadedImage = BitmapUtils.scaleBitmap(loadedImage,
					170, 128);
			activity.imageView.setImageBitmap(loadedImage);
		}
	}

	@Override
	public void a(String imageUri, View view, b failReason) {

	}

	@Override
	public void b(String imageUri, View view) {

	}

}
