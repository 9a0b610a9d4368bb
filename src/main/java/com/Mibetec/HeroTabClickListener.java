/*
 * Click listener fixed to one tab index. A click moves HeroFragment's pager to that page, so
 * HeroPagerAdapter.onPageSelected slides the indicator.
 */
package com.Mibetec;

import android.view.View;

public class HeroTabClickListener implements View.OnClickListener {
	final HeroFragment fragment;

	private int index = 0;

	public HeroTabClickListener(HeroFragment heroFragment, int i) {
		fragment = heroFragment;
		index = i;
	}

	public void onClick(View v) {
		fragment.pager.setCurrentItem(index);
	}
}
