package com.Mibetec;

import android.support.v4.app.Fragment;
import android.support.v4.app.n;
import android.support.v4.app.t;

/**
 * Pages are activity.fragments in list order; the page count follows its size.
 */
class HeroPagerAdapter2  extends t {
	final HeroActivity activity;

	public HeroPagerAdapter2(HeroActivity activity, n fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment a(int position) {
		return (Fragment) activity.fragments.get(position);
	}

	@Override
	public int b() {
		return activity.fragments.size();
	}

}
