package net.youmi.android.diy.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Youmi banner view (not served by any registry): an empty view that takes
 * no room, as no ad is ever loaded.
 */
public class DiyBanner extends View {
    public DiyBanner(Context context, DiyAdSize size) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
