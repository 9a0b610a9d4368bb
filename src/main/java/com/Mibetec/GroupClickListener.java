/*
 * Consumes every group click by returning true, so ExpandableListView skips its default expand or
 * collapse and the groups opened in initList stay open.
 */
package com.Mibetec;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {

	final RaidersFragment fragment;

	GroupClickListener(RaidersFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View view,
			int groupPosition, long id) {
		return true;
	}

}
