/*
 * Records a collapsed group as false in the fragment's expandedStates and refreshes the adapter,
 * so that group's arrow is redrawn.
 */
package com.Mibetec;

import android.widget.ExpandableListView;

class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
		final ExpandableListFragment fragment;
		GroupCollapseListener(ExpandableListFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void onGroupCollapse(int position) {
			fragment.expandedStates.put(position, false);
			fragment.expandableAdapter.notifyDataSetChanged();
		}
	}
