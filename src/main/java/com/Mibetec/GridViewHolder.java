package com.Mibetec;

import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * GridView ViewHolder
 */
class GridViewHolder {
    /**
     * Views for one grid section of the owning SectionAdapter.
     */
    LinearLayout container;
    GridView gridView;
    TextView subtitleView;
    TextView titleView;
    final SectionAdapter owner;

    GridViewHolder(SectionAdapter owner) {
        this.owner = owner;
    }
}
