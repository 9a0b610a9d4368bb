/*
 * Two independent static helpers: loadBitmap decodes a drawable resource into a Bitmap, and
 * toDrawable wraps a bitmap in a support-library RoundedBitmapDrawable marked circular, so that it
 * draws as a round picture.
 */
package com.Mibetec.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Loads drawable resources as bitmaps and shows bitmaps as round pictures.
 */
public class CircleImageHelper {

	public static Bitmap loadBitmap(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}

	public static Drawable toDrawable(Context context, Bitmap bitmap) {
		RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
				context.getResources(), bitmap);
		drawable.setCircular(true);
		return drawable;
	}
}
