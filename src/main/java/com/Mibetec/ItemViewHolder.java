package com.Mibetec;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Item View Holder
 */
class ItemViewHolder {
    /**
     * Views for one row of the owning IconAdapter.
     */
    ImageView iconView;
    TextView nameView;
    final IconAdapter owner;

    ItemViewHolder(IconAdapter owner) {
        this.owner = owner;
    }
}
