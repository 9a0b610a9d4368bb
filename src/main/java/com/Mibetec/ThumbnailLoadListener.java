package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.Mibetec.util.CircleImageHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Scales a loaded thumbnail and sets it on its ImageView
 */
class ThumbnailLoadListener implements ImageLoadingListener
{
    /**
     * Only the overload that receives the Bitmap does any work; the other callbacks are ignored.
     */
    final  IconAdapter owner;

    ThumbnailLoadListener(final IconAdapter owner)
    {
        this.owner = owner;
    }
    @Override
    public void onLoadingStarted(final String imageUri, final View view)
    {
    }

    @Override
    public void onLoadingComplete(final String imageUri, final View view, Bitmap bitmap)
    {
        // The size is given in dp and converted to px. At density 2.0, 51 x 48 dp becomes 102 x 96
        // px. view must be an ImageView.
        bitmap = BitmapUtils.scaleBitmap(bitmap, BitmapUtils.dpToPx(owner.parent.parent.fragment.activity, 51.0F), BitmapUtils.dpToPx(owner.parent.parent.fragment.activity, 48.0F));
        ((ImageView) view).setImageDrawable(CircleImageHelper.toDrawable(owner.parent.parent.fragment.activity, bitmap));
    }

    @Override
    public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason)
    {
    }

    @Override
    public void onLoadingCancelled(final String imageUri, final View view)
    {
    }

}
