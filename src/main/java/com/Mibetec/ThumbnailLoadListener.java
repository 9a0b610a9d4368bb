package com.Mibetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.Mibetec.util.CircleImageHelper;
import com.a.a.b.a.b;
import com.a.a.b.f.a;

/**
 * Scales a loaded thumbnail and sets it on its ImageView
 */
class ThumbnailLoadListener implements a
{
    /**
     * Only the overload that receives the Bitmap does any work; the other callbacks are ignored.
     */
    final  HeroListAdapter owner;

    ThumbnailLoadListener(final HeroListAdapter _owner)
    {
        this.owner = _owner;
    }
    @Override
    public void a(final String arg0, final View arg1)
    {
    }

    @Override
    public void a(final String arg0, final View arg1, Bitmap bitmap)
    {
        // The size is given in dp and converted to px. At density 2.0, 51 x 48 dp becomes 102 x 96
        // px. arg1 must be an ImageView.
        bitmap = BitmapUtil.scale(bitmap, BitmapUtil.dipToPx(owner.parent.listAdapter.fragment.activity, 51.0F), BitmapUtil.dipToPx(owner.parent.listAdapter.fragment.activity, 48.0F));
        ((ImageView) arg1).setImageDrawable(CircleImageHelper.toDrawable(owner.parent.listAdapter.fragment.activity, bitmap));
    }

    @Override
    public void a(final String arg0, final View arg1, final b arg2)
    {
    }

    @Override
    public void b(final String arg0, final View arg1)
    {
    }

}
