/*
 * Click listener fixed to one tab index. A click moves ItemFragment's pager to that page, which
 * fires the pager's page-change listener.
 */
package com.Mibetec;

import android.view.View;

public class ItemTabClickListener implements View.OnClickListener {
	final ItemFragment fragment;

	private int index = 0;

	public ItemTabClickListener(ItemFragment itemFragment, int i) {
		fragment = itemFragment;
		index = i;
	}

	public void onClick(View v) {
		fragment.pager.setCurrentItem(index);
	}
}
