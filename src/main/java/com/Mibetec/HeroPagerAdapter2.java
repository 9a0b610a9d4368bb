/*
 * Serves the HeroActivity's fragments list as pager pages. The list is read on each call, and a
 * page's position is its index in the list.
 */
package com.Mibetec;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class HeroPagerAdapter2  extends FragmentPagerAdapter {
	final HeroActivity activity;

	public HeroPagerAdapter2(HeroActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) activity.fragments.get(position);
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}

}
