package com.Mibetec;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtils {

	/**
	 * Returns the bitmap scaled, with filtering, to width x height pixels.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Converts dp to whole pixels at the screen's density, rounded.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
