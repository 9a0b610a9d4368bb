package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.Mibetec.util.CircleImageHelper;
import com.a.a.b.a.b;
import com.a.a.b.f.a;

/**
 * 
 * A listener for image async loading complete.
 */

class ImageLoadListener implements a {

	/**
	 * Only completion does work. Start, failure and cancel leave the view untouched, so a failed
	 * load keeps the cleared image.
	 */
	final IconAdapter owner;

	ImageLoadListener(IconAdapter owner) {
		super();
		this.owner = owner;
	}

	/** 图片加载开始 */
	@Override
	public void a(String uri, View view) {
	}

	/** 图片加载完成 */
	@Override
	public void a(String imageUri, View view, Bitmap sourceBitmap) {
		// Scaled to 51x48 dp to match the fallback image in IconAdapter. The view is cast to
		// ImageView, so this must only be attached to ImageView targets.
		Bitmap bitmap = BitmapUtils.scale(sourceBitmap,
				BitmapUtils.dipToPx(owner.parent.parent.fragment.activity, 51.0F),
				BitmapUtils.dipToPx(owner.parent.parent.fragment.activity, 48.0F));
		((ImageView) view).setImageDrawable(CircleImageHelper.toDrawable(
				owner.parent.parent.fragment.activity, bitmap));
	}

	/** 图片加载失败 */
	@Override
	public void a(String imageUri, View view, b failReason) {
	}

	/** 图片加载取消 */
	@Override
	public void b(String imageUri, View view) {
	}

}
