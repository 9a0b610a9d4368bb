/*
 * Attached by IntroFragment to its expandable list. It claims every group tap, which, together
 * with the fragment expanding all groups at bind time, keeps both sections open.
 */
package com.Mibetec;

import android.view.View;
import android.widget.ExpandableListView;

class IntroGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final IntroFragment fragment;
	
	IntroGroupClickListener(IntroFragment fragment) {
		this.fragment = fragment;
	}

	// 消费点击事件，分组始终保持展开
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return true;
	}

}
