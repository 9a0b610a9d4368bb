package net.youmi.android.diy.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Youmi banner view (not served by any registry): an empty view, as no ad
 * is ever loaded.
 */
public class DiyBanner extends View {
    public DiyBanner(Context context, DiyAdSize size) {
        super(context);
    }
}
