package com.Mibetec;

import android.widget.ListView;

/**
 * List View ViewHolder
 */
class ListViewHolder {
	/**
	 * Holds the ListView for a row of its HeroListHolderOwner.
	 */
	final HeroListHolderOwner owner;
    ListView listView;

    ListViewHolder(HeroListHolderOwner owner) {
        this.owner = owner;
    }
}
