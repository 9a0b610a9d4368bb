package com.Mibetec;

import android.widget.ListView;

/**
 * List View ViewHolder
 */
class ListViewHolder {
	/**
	 * Holds the ListView for a row of its GroupAdapter.
	 */
	final GroupAdapter owner;
    ListView listView;

    ListViewHolder(GroupAdapter owner) {
        this.owner = owner;
    }
}
