/*
 * Handles image loader results for GoodListAdapter rows. A loaded bitmap, or the error drawable on
 * failure, is scaled with dpToPx to 64 by 48 and set as a CircleImageHelper drawable on the target
 * view. Every outcome, cancel included, hides the progress layout of the adapter's shared holder.
 */
package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.Mibetec.util.CircleImageHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ItemImageLoadListener implements ImageLoadingListener {

	final GoodListAdapter adapter;

	ItemImageLoadListener(GoodListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		// The target view is the ImageView handed to displayImage by GoodListAdapter, so the cast
		// holds for these rows.
		loadedImage = BitmapUtils.scaleBitmap(loadedImage,
				BitmapUtils.dpToPx(adapter.activity, 64.0F),
				BitmapUtils.dpToPx(adapter.activity, 48.0F));
		((ImageView) view).setImageDrawable(CircleImageHelper.toDrawable(
				adapter.activity, loadedImage));
		adapter.holder.layout.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// The error image is stored in the adapter's shared currentBitmap field before it is
		// scaled and shown.
		adapter.currentBitmap = CircleImageHelper
				.loadBitmap(adapter.activity, R.drawable.error);

		adapter.currentBitmap = BitmapUtils.scaleBitmap(
				adapter.currentBitmap,
				BitmapUtils.dpToPx(adapter.activity, 64.0F),
				BitmapUtils.dpToPx(adapter.activity, 48.0F));
		((ImageView) view).setImageDrawable(CircleImageHelper.toDrawable(
				adapter.activity, adapter.currentBitmap));
		adapter.holder.layout.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		// A cancelled load leaves the image empty, since GoodListAdapter cleared it when the row
		// was bound.
		adapter.holder.layout.setVisibility(View.GONE);
	}

}
