/*
 * Marks an expanded group as true in the fragment's expandedStates and refreshes the adapter, so
 * its arrow switches to the up image.
 */
package com.Mibetec;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
		final ExpandableListFragment fragment;
		GroupExpandListener(ExpandableListFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void onGroupExpand(int position) {
			fragment.expandedStates.put(position, true);
			fragment.expandableAdapter.notifyDataSetChanged();
		}
	}
