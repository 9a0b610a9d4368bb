/*
 * Builds the same four-tab pager screen as HeroFragment for a second group. It inflates the
 * fragment_hero layout, labels the tabs from GameTables.attrNamesByGroup group 1 and tags every
 * child page with "ItemFrag". onAttach keeps the activity, and onCreateView then injects the
 * annotated views and sets up the indicator, the tabs and the pager, in that order.
 * TabPagerAdapter serves as both the adapter and the page-change listener, and
 * ItemTabClickListener reaches pager directly.
 */
package com.Mibetec;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Mibetec.application.GameTables;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ItemFragment extends Fragment{
	@ViewInject(R.id.tab_viewpager)
	ViewPager pager;
	@ViewInject(R.id.indicator_image)
	ImageView indicator;
	@ViewInject(R.id.tab_one)
	private TextView tabOne;
	@ViewInject(R.id.tab_two)
	private TextView tabTwo;
	@ViewInject(R.id.tab_three)
	private TextView tabThree;
	@ViewInject(R.id.tab_four)
	private TextView tabFour;

	/**
	 * Pages in pager order: a HeroListFragment at 0 and ExpandableListFragments at 1 to 3, built
	 * once by initFragments.
	 */
	List fragments = new ArrayList();
	int offset = 0;
	// 当前页
	int currentPage = 0;

	private LocalActivityManager localActivityManager = null;
	private List extraList = new ArrayList();
	private Activity activity;
	private TabPagerAdapter pagerAdapter;
	/**
	 * Filled by initIndicator from the display width, before initPager creates the adapter.
	 */
	int screenWidth;

	private void initPager() {
		// 首先准备好要填充的Fragment至fragments
		initFragments();
		// Receives this fragment and the child FragmentManager, so the pages are nested as
		// children of this fragment.
		pagerAdapter = new TabPagerAdapter(ItemFragment.this, getChildFragmentManager());
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(pagerAdapter);
		pager.setOffscreenPageLimit(3);
	}

	private void initFragments() {
		// 在添加第一个Fragment
		HeroListFragment frag = new HeroListFragment();
		Bundle argz = new Bundle();
		// Each page gets fragTag "ItemFrag" and its own index; HeroFragment passes the same keys
		// with "HeroFrag".
		argz.putString("fragTag", "ItemFrag");
		argz.putInt("index", 0);
		frag.setArguments(argz);
		fragments.add(frag);
		for (int i = 1; i < 4; i++) {
			ExpandableListFragment frag1 = new ExpandableListFragment();
			Bundle argz1 = new Bundle();
			argz1.putInt("index", i);
			argz1.putString("fragTag", "ItemFrag");
			frag1.setArguments(argz1);
			fragments.add(frag1);
		}
	}

	private void initIndicator() {

		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);

		screenWidth = displayMetrics.widthPixels;
		Matrix matrix = new Matrix();
		// With offset 0, this matrix leaves the indicator image untranslated.
		matrix.postTranslate(offset, 0);
		indicator.setImageMatrix(matrix);

		// The indicator is 90dp by 5dp, converted with BitmapUtils.dpToPx and aligned to the top
		// of tab_layout_parent.
		int realWidth = BitmapUtils.dpToPx(activity, 90);
		int realHeight = BitmapUtils.dpToPx(activity, 5);
		RelativeLayout.LayoutParams realParams = new RelativeLayout.LayoutParams(
				realWidth,realHeight);
		realParams.addRule(RelativeLayout.ALIGN_TOP, R.id.tab_layout_parent);

		indicator.setLayoutParams(realParams);
	}

	private void initTabs() {
		getResources();
		// Group 1 must be a String[] with at least four labels, or the cast or the indexing
		// throws.
		String tabStr[] = (String[]) GameTables.attrNamesByGroup.get(1);
		tabOne.setText(tabStr[0]);
		tabOne.setOnClickListener(new ItemTabClickListener(this, 0));
		tabTwo.setText(tabStr[1]);
		tabTwo.setOnClickListener(new ItemTabClickListener(this, 1));
		tabThree.setText(tabStr[2]);
		tabThree.setOnClickListener(new ItemTabClickListener(this, 2));
		tabFour.setText(tabStr[3]);
		tabFour.setOnClickListener(new ItemTabClickListener(this, 3));
	}

	private void initViews() {
		initIndicator();
		initTabs();
		initPager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_hero, container, false);

		// Must run before initViews, which uses the injected fields.
		com.lidroid.xutils.ViewUtils.inject(this, root);
		initViews();
		return root;
	};

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reported under "ItemFrag" and matched by onPageEnd in onPause.
		MobclickAgent.onPageStart("ItemFrag");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ItemFrag");
	}
}
