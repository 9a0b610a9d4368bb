/*
 * Builds a four-tab screen: a ViewPager whose pages come from the fragments list, four tab labels
 * taken from GameTables.attrNamesByGroup group 0, and an indicator image that HeroPagerAdapter
 * slides under the selected tab. onAttach keeps the activity. onCreateView then injects the
 * annotated views and sets up the indicator, the tabs and the pager, in that order. The fragment
 * shares pager, indicator, fragments, offset, currentPage and screenWidth with HeroPagerAdapter
 * and HeroTabClickListener, which read and update them directly.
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

public class HeroFragment extends Fragment {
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
	 * Pages in pager order, filled once by initFragments; HeroPagerAdapter reads this list in
	 * getItem and getCount.
	 */
	List fragments = new ArrayList();
	/**
	 * Start x of the indicator. It stays 0 here and is the from-x of the indicator animations that
	 * leave page 0 for page 2 or 3.
	 */
	int offset = 0;
	// 当前页
	int currentPage = 0;

	private LocalActivityManager localActivityManager = null;
	private List extraList = new ArrayList();
	private Activity activity;
	private HeroPagerAdapter pagerAdapter;
	/**
	 * Set in initIndicator. The HeroPagerAdapter constructor divides it into quarters, so
	 * initIndicator has to run before initPager.
	 */
	int screenWidth;

	private void initPager() {
		// 首先准备好要填充的Fragment至fragments
		initFragments();
		pagerAdapter = new HeroPagerAdapter(HeroFragment.this, getChildFragmentManager());
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(pagerAdapter);
		// With four pages, a limit of 3 keeps every page alive on either side of the current one,
		// so all four stay instantiated.
		pager.setOffscreenPageLimit(3);
	}

	private void initFragments() {
		// 在添加第一个Fragment
		HeroListFragment frag = new HeroListFragment();
		Bundle argz = new Bundle();
		// Each page gets fragTag "HeroFrag" and its own index; ItemFragment passes the same keys
		// with "ItemFrag".
		argz.putString("fragTag", "HeroFrag");
		argz.putInt("index", 0);
		frag.setArguments(argz);
		fragments.add(frag);
		for (int i = 1; i < 4; i++) {
			ExpandableListFragment frag1 = new ExpandableListFragment();
			Bundle argz1 = new Bundle();
			argz1.putInt("index", i);
			argz1.putString("fragTag", "HeroFrag");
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
		matrix.postTranslate(offset, 0);
		indicator.setImageMatrix(matrix);

		int realWidth = BitmapUtils.dpToPx(activity, 90);
		int realHeight = BitmapUtils.dpToPx(activity, 5);
		RelativeLayout.LayoutParams realParams = new RelativeLayout.LayoutParams(
				realWidth,realHeight);
		realParams.addRule(RelativeLayout.ALIGN_TOP, R.id.tab_layout_parent);

		indicator.setLayoutParams(realParams);
	}

	private void initTabs() {
		getResources();
		// Group 0 must hold a String[] of at least four labels, one per tab, or the cast or the
		// indexing throws.
		String tabStr[] = (String[]) GameTables.attrNamesByGroup.get(0);
		tabOne.setText(tabStr[0]);
		tabOne.setOnClickListener(new HeroTabClickListener(this, 0));
		tabTwo.setText(tabStr[1]);
		tabTwo.setOnClickListener(new HeroTabClickListener(this, 1));
		tabThree.setText(tabStr[2]);
		tabThree.setOnClickListener(new HeroTabClickListener(this, 2));
		tabFour.setText(tabStr[3]);
		tabFour.setOnClickListener(new HeroTabClickListener(this, 3));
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
		// Fills the @ViewInject fields from root. initViews dereferences those fields, so this
		// call must come first.
		com.lidroid.xutils.ViewUtils.inject(this, root);
		initViews();
		return root;
	};

	@Override
	public void onAttach(Activity activity) {
		// Kept before onCreateView runs, because initIndicator reaches the window manager through
		// it.
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HeroFrag");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HeroFrag");
	}
}
