package com.Mibetec;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one skill row of the owning ItemAdapter: a name, b cooldown, c mana, d description,
 * e affects, f damage, g attributes, h notes, i lore, j tip heading, k icon, l bottom spacer.
 */
class ItemViewHolder2 {
    TextView a, b, c, d, e, f, g, h, i, j;
    ImageView k;
    LinearLayout l;
    final ItemAdapter owner;

    ItemViewHolder2(ItemAdapter owner) {
        this.owner = owner;
    }
}
