/*
 * Fragment pager adapter over ItemFragment's host.fragments that also listens for page changes to
 * slide the tab indicator. instantiateItem reattaches a fragment already registered under the same
 * tag FragmentPagerAdapter would use, or adds a new one. It commits and executes that transaction
 * at once, since finishUpdate is empty. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page. onPageSelected reads and then updates
 * host.currentPage, which instantiateItem also reads.
 */
package com.Mibetec;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements OnPageChangeListener
{
	final ItemFragment host;

	int quarterWidth;
	int halfWidth;
	int threeQuarterWidth;
	
	private Fragment primaryFragment = null;
    /**
     * Shared by instantiateItem and destroyItem. Detaches queued by destroyItem are committed only
     * when the next instantiateItem commits.
     */
    private FragmentTransaction curTransaction = null;
    private FragmentManager fragmentManager;

	public TabPagerAdapter(ItemFragment fragment, FragmentManager fm) {
		super(fm);
		host = fragment;
		// Every width derives from one integer quarter so the tabs line up. A 1080 px screen gives
		// 270, 540 and 810; a 1081 px screen gives the same values.
		quarterWidth = host.screenWidth/4 ;
		halfWidth = quarterWidth*2;
		threeQuarterWidth = quarterWidth*3;

		this.primaryFragment = null;
		fragmentManager = fm;
	}

	private String makeFragmentTag(int viewId, int id) {
		 // For container id 5 and position 2 this gives "android:switcher:5:2", so a fragment
		 // added earlier for that container and position is found again.
		 return "android:switcher:" + viewId + ":" + id;
	}
	public int getItemPosition(Object object){
		// POSITION_NONE tells ViewPager that every page has moved, so a data change destroys and
		// re-instantiates all of them.
		return POSITION_NONE;
	}
	@Override
	public Fragment getItem(int position) {	
		return (Fragment) host.fragments.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        String name = makeFragmentTag(container.getId(), position);
        // An existing fragment is only reattached and keeps its state, so getItem runs only for
        // pages that were never added.
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment,
            		makeFragmentTag(container.getId(), position));
            // Pages other than the current one get setMenuVisibility(false) and
            // setUserVisibleHint(false). The list fragments start loading only when
            // setUserVisibleHint receives true, so these pages stay idle.
            if(fragment != getItem(host.currentPage)){
            	fragment.setMenuVisibility(false);
            	fragment.setUserVisibleHint(false);
            }
        }
		if (curTransaction == null) {
			curTransaction = fragmentManager.beginTransaction();
		}
		// Executing the transaction right away means the fragment's view exists before ViewPager
		// calls isViewFromObject. commitAllowingStateLoss does not throw if the activity's state
		// was already saved.
		curTransaction.commitAllowingStateLoss();
		curTransaction = null;
		fragmentManager.executePendingTransactions();
        return fragment;
    }
	// Detaches the fragment through the pending transaction.
	@Override
	 public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.detach((Fragment)object);
    }

	/**
	 * A page view belongs to a fragment only when it is the very view returned by that fragment's
	 * getView().
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}
	  
    @Override
    public void onPageScrollStateChanged(int value) {
    }

	@Override
	public int getCount() {
		return host.fragments.size();
	}

	@Override
	public void finishUpdate(ViewGroup container) {
	}

	// Slides the tab indicator to the given position and remembers it as the current page.
	@Override
	public void onPageSelected(int position) {
    	Animation animation = null;
		// Each case animates from the previous page's x to the new page's x. On a 1080 px screen,
		// moving from page 1 to page 3 slides from 270 to 810.
		switch (position){
		case 0:
			if(host.currentPage == 1){
				animation = new TranslateAnimation(quarterWidth, 0, 0, 0);
			}
			else if(host.currentPage == 2){
				animation = new TranslateAnimation(halfWidth, 0, 0, 0);
			}
			else if(host.currentPage == 3){
				animation = new TranslateAnimation(threeQuarterWidth, 0, 0, 0);
			}

			break;
		case 1:
			if(host.currentPage == 0){
				animation = new TranslateAnimation(0, quarterWidth, 0, 0);
			}
			else if(host.currentPage == 2){
				animation = new TranslateAnimation(halfWidth, quarterWidth, 0, 0);
			}
			else if(host.currentPage == 3){
				animation = new TranslateAnimation(threeQuarterWidth, quarterWidth, 0, 0);
			}

			break;
		case 2:
			if(host.currentPage == 0){
				// From page 0 to page 2 or 3 the start is host.offset, while the move from page 0
				// to page 1 starts at 0.
				animation = new TranslateAnimation(host.offset, halfWidth, 0, 0);
			}
			else if(host.currentPage == 1){
				animation = new TranslateAnimation(quarterWidth, halfWidth, 0, 0);
			}
			else if(host.currentPage == 3){
				animation = new TranslateAnimation(threeQuarterWidth, halfWidth, 0, 0);
			}

			break;
		case 3:
			if(host.currentPage == 0){
				animation = new TranslateAnimation(host.offset, threeQuarterWidth, 0, 0);
			}
			else if(host.currentPage == 1){
				animation = new TranslateAnimation(quarterWidth, threeQuarterWidth, 0, 0);
			}
			else if(host.currentPage == 2){
				animation = new TranslateAnimation(halfWidth, threeQuarterWidth, 0, 0);
			}

			break;
		}
		// This is updated after the switch, because the switch reads the old value as the
		// animation's start.
		host.currentPage = position;
		// An animation exists only when position is 0 to 3 and differs from the previous page.
		// setFillAfter(true) keeps the indicator at its end position after the 300 ms slide.
		animation.setFillAfter(true);
		animation.setDuration(300);
		host.indicator.startAnimation(animation);
	}
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {		
	}
}
