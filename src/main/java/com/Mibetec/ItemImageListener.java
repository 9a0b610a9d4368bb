/*
 * Image-load callbacks for one skill row icon. While loading, the bundled icon drawable is scaled
 * to a 68dp square and shown through CircleImageHelper; on success, the downloaded bitmap is
 * scaled to the same size and replaces it. Failure and cancellation do nothing, so the placeholder
 * stays.
 */
package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.Mibetec.util.CircleImageHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ItemImageListener implements ImageLoadingListener {

	final ItemAdapter adapter;

	ItemImageListener(ItemAdapter itemAdapter) {
		adapter = itemAdapter;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// 在加载前显示默认的头像
		Bitmap defaultBitmap = BitmapUtils.scaleBitmap(
				CircleImageHelper.loadBitmap(adapter.fragment.activity,
						R.drawable.icon), BitmapUtils.dpToPx(
						adapter.fragment.activity, 68), BitmapUtils.dpToPx(
						adapter.fragment.activity, 68));

		((ImageView) view).setImageDrawable(CircleImageHelper.toDrawable(
				adapter.fragment.activity, defaultBitmap));
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		// Both sizes go through dpToPx, so the loaded icon has the same pixel size as the
		// placeholder on any screen density.
		Bitmap loadedBitmap = BitmapUtils.scaleBitmap(loadedImage, BitmapUtils.dpToPx(
				adapter.fragment.activity, 68), BitmapUtils.dpToPx(
				adapter.fragment.activity, 68));
		// 加载成功即显示
		((ImageView) view).setImageDrawable(CircleImageHelper.toDrawable(
				adapter.fragment.activity, loadedBitmap));
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
