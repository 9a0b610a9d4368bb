/*
 * Item click handler for the left drawer list that passes the tapped position to the fragment's
 * selectItem.
 */
package com.Mibetec;

import android.view.View;
import android.widget.AdapterView;

	class DrawerItemClickListener implements AdapterView.OnItemClickListener {
		final NavigationDrawerFragment fragment;
		DrawerItemClickListener(NavigationDrawerFragment fragment){
			this.fragment = fragment;
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			fragment.selectItem(position);
		}
	}
