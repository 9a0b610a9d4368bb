/*
 * Feeds HeroFragment's fragments to its ViewPager through the child FragmentManager and slides the
 * tab indicator when a page is selected. instantiateItem re-attaches a fragment found under its
 * switcher tag, or adds the list entry under that tag, and then commits at once. destroyItem only
 * queues a detach in the shared transaction; the next instantiateItem commits it, because
 * finishUpdate does nothing. onPageSelected reads owner.currentPage as the old page, picks a start
 * x and an end x, and then stores the new index.
 */
package com.Mibetec;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class HeroPagerAdapter extends FragmentPagerAdapter implements OnPageChangeListener {

	int quarterWidth;
	int halfWidth;
	int threeQuarterWidth;
	private Fragment currentFragment;
	private FragmentManager fragmentManager;
	private FragmentTransaction transaction;
	final HeroFragment owner;

	public HeroPagerAdapter(HeroFragment owner, FragmentManager fm) {
		super(fm);
		this.owner = owner;
		// Indicator steps are quarters of the screen: 1080px gives 270, 540 and 810. With 1081px,
		// integer division still gives 270.
		quarterWidth = owner.screenWidth / 4;
		halfWidth = quarterWidth * 2;
		threeQuarterWidth = quarterWidth * 3;
		currentFragment = null;
		fragmentManager = fm;
	}

	/**
	 * Tag naming one child per container id and position; for example, container 7 and page 2 give
	 * "android:switcher:7:2". Lookups and adds must build the same string.
	 */
	private String switcherTag(int id, int index) {
		return "android:switcher:" + id + ":" + index;
	}

	@Override
	public int getItemPosition(Object object) {
		// 始终视为位置已变化，使页面重新创建
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) owner.fragments.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		String tag = switcherTag(container.getId(), position);
		Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment != null) {
			transaction.attach(fragment);
		} else {
			fragment = getItem(position);
			transaction.add(container.getId(), fragment,
					switcherTag(container.getId(), position));
			// A newly added fragment that is not the list entry for the current page starts with
			// its menu and user-visible hint turned off. The check compares identity, so it relies
			// on getItem returning the same instance each time.
			if (fragment != getItem(owner.currentPage)) {
				fragment.setMenuVisibility(false);
				fragment.setUserVisibleHint(false);
			}
		}
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		transaction.commitAllowingStateLoss();
		transaction = null;
		// Runs the committed add or attach now, so the fragment is in the manager before it is
		// handed back to the pager.
		fragmentManager.executePendingTransactions();
		return fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		// Not committed here; the detach waits in transaction until the next instantiateItem
		// commits it.
		transaction.detach((Fragment) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches the pager's page view to the fragment's root view by identity.
		return ((Fragment) object).getView() == view;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public int getCount() {
		return owner.fragments.size();
	}

	@Override
	public void finishUpdate(ViewGroup container) {
	}

	@Override
	public void onPageSelected(int index) {

		// Example at 1080px, moving from page 1 to page 3: quarterWidth is 270 and
		// threeQuarterWidth is 810, so the indicator slides from x 270 to x 810.
		Animation animation = null;
		switch (index) {
		case 0:
			if (owner.currentPage == 1) {
				animation = new TranslateAnimation(quarterWidth, 0, 0, 0);
			} else if (owner.currentPage == 2) {
				animation = new TranslateAnimation(halfWidth, 0, 0, 0);
			} else if (owner.currentPage == 3) {
				animation = new TranslateAnimation(threeQuarterWidth, 0, 0, 0);
			}
			break;
		case 1:
			if (owner.currentPage == 0) {
				animation = new TranslateAnimation(0, quarterWidth, 0, 0);
			} else if (owner.currentPage == 2) {
				animation = new TranslateAnimation(halfWidth, quarterWidth, 0, 0);
			} else if (owner.currentPage == 3) {
				animation = new TranslateAnimation(threeQuarterWidth, quarterWidth, 0, 0);
			}
			break;
		case 2:
			if (owner.currentPage == 0) {
				animation = new TranslateAnimation(owner.offset, halfWidth, 0, 0);
			} else if (owner.currentPage == 1) {
				animation = new TranslateAnimation(quarterWidth, halfWidth, 0, 0);
			} else if (owner.currentPage == 3) {
				animation = new TranslateAnimation(threeQuarterWidth, halfWidth,
						0, 0);
			}
			break;
		case 3:
			if (owner.currentPage == 0) {
				animation = new TranslateAnimation(owner.offset,
						threeQuarterWidth, 0, 0);
			} else if (owner.currentPage == 1) {
				animation = new TranslateAnimation(quarterWidth,
						threeQuarterWidth, 0, 0);
			} else if (owner.currentPage == 2) {
				animation = new TranslateAnimation(halfWidth, threeQuarterWidth,
						0, 0);
			}
			break;
		}
		// Updated only after the switch, because the switch needs the previous page to choose the
		// start x.
		owner.currentPage = index;
		// Fill-after keeps the indicator at the end x once the 300 ms slide finishes, since a
		// tween animation does not move the view's layout position.
		animation.setFillAfter(true);
		animation.setDuration(300);

		owner.indicator.startAnimation(animation);
	}
}
