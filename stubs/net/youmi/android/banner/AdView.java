package net.youmi.android.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Youmi banner view (not served by any registry): an empty view that takes
 * no room, as it never loads an ad, so its listener is never called.
 */
public class AdView extends View {
    public AdView(Context context, AdSize size) {
        super(context);
    }

    public void setAdListener(AdViewListener listener) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
