/*
 * Groups the ten text views, the icon and the bottom spacer of one skill row, together with the
 * ItemAdapter passed to the constructor, which stays fixed for the holder's life.
 */
package com.Mibetec;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one skill row of the owning ItemAdapter.
 */
class ItemViewHolder2 {
    TextView nameView, cooldownView, manaView, descriptionView, affectsView, damageView,
            attributesView, notesView, loreView, tipHeadingView;
    ImageView iconView;
    LinearLayout bottomSpacer;
    final ItemAdapter owner;

    ItemViewHolder2(ItemAdapter owner) {
        this.owner = owner;
    }
}
