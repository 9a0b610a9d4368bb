/*
 * Post-processes skill icons delivered by Universal Image Loader. When a load completes, the
 * bitmap is scaled to 51 by 48 dp in pixels. The result is set on the target view as a drawable
 * built by CircleImageHelper, replacing whatever the loader displayed. Start, failure and
 * cancellation leave the view untouched.
 */
package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.Mibetec.util.CircleImageHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 
 * A listener for image async loading complete.
 */

class ImageLoadListener implements ImageLoadingListener {

	final IconAdapter owner;

	ImageLoadListener(IconAdapter owner) {
		super();
		this.owner = owner;
	}

	/** 图片加载开始 */
	@Override
	public void onLoadingStarted(String uri, View view) {
	}

	/** 图片加载完成 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap sourceBitmap) {
		// The view is cast to ImageView, which holds because IconAdapter always passes its
		// iconView to displayImage.
		Bitmap bitmap = BitmapUtils.scaleBitmap(sourceBitmap,
				BitmapUtils.dpToPx(owner.parent.parent.fragment.activity, 51.0F),
				BitmapUtils.dpToPx(owner.parent.parent.fragment.activity, 48.0F));
		((ImageView) view).setImageDrawable(CircleImageHelper.toDrawable(
				owner.parent.parent.fragment.activity, bitmap));
	}

	/** 图片加载失败 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	/** 图片加载取消 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}
