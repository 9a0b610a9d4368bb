package com.Mibetec;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Item View Holder
 */
class ItemViewHolder {
    /**
     * Views for one row of the owning HeroListAdapter.
     */
    ImageView iconView;
    TextView nameView;
    final HeroListAdapter owner;

    ItemViewHolder(HeroListAdapter owner) {
        this.owner = owner;
    }
}
