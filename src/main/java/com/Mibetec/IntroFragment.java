/*
 * Shows a hero's introduction as an expandable list. Its groups are opened at bind time, and taps
 * on group headers are consumed. The TextView fields are filled by IntroExpandableAdapter when it
 * builds each child. Page start and end are reported to the analytics agent in onResume and
 * onPause.
 */
package com.Mibetec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class IntroFragment extends Fragment {
	/**
	 * Each field is null until the adapter builds the child holding that view.
	 */
	TextView descriptionView, strengthView, agilityView, intelligenceView,
			attackView, armorView, manaView, backgroundView;

	final HeroActivity activity;

	/**
	 * The length of this array sets both the adapter's group count and the number of groups
	 * expanded in bindViews.
	 */
	String[] groups = { "属性介绍", "背景介绍" };

	ExpandableListView expandList;

	IntroFragment(HeroActivity activity) {
		this.activity = activity;
	}

	public void initViews() {
	}

	public void bindViews(View view) {
		expandList = (ExpandableListView) view
				.findViewById(R.id.hero_section_intro_expandable_list);
		IntroExpandableAdapter adapter = new IntroExpandableAdapter(IntroFragment.this);
		expandList.setAdapter(adapter);
		expandList.setGroupIndicator(null);
		expandList.setScrollbarFadingEnabled(true);
		expandList.setDivider(null);
		expandList.setOnGroupClickListener(new IntroGroupClickListener(IntroFragment.this));
		// Every group is expanded up front, since IntroGroupClickListener blocks header taps from
		// expanding or collapsing them.
		for (int i = 0; i < groups.length; i++) {
			expandList.expandGroup(i);
		}
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getResources().getString(R.string.app_name);

		View view = inflater.inflate(R.layout.fragment_intro, null);
		bindViews(view);
		initViews();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name must match the one passed to onPageEnd in onPause for the visit to be
		// paired.
		MobclickAgent.onPageStart("IntroductionFrag");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("IntroductionFrag");
	}
}
