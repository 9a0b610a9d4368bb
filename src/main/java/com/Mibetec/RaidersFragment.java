/*
 * Shows a hero's recommendations as a two-group list that stays expanded. onCreateView inflates
 * the layout, bindViews finds the ExpandableListView, and initList builds the sections from the
 * hosting activity's hero and wires the adapter. onResume and onPause report the start and end of
 * the page to Umeng analytics under one page name.
 */
package com.Mibetec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.Mibetec.model.Section;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RaidersFragment extends Fragment {

	final HeroActivity activity;
	ExpandableListView expandableList;
	/**
	 * Section objects built by loadSections and read directly by GroupAdapter.
	 */
	List sections;
	GroupAdapter adapter;

	RaidersFragment(HeroActivity activity) {
		super();
		this.activity = activity;
	}

	public void initList() {
		adapter = new GroupAdapter(this);
		// Sections must exist before setAdapter and the expand loop, both of which depend on their
		// count.
		loadSections();
		expandableList.setAdapter(adapter);
		expandableList.setGroupIndicator(null);
		expandableList.setScrollbarFadingEnabled(true);
		expandableList.setDivider(null);
		expandableList.setOnGroupClickListener(new GroupClickListener(this));
		int i = 0;
		// Every group is expanded; GroupClickListener then keeps taps from collapsing them.
		while (i < sections.size()) {
			expandableList.expandGroup(i);
			++i;
		}
	}

	public void loadSections() {
		try {
			sections = new ArrayList();
			Section section1 = new Section();
			section1.setName("推荐加点");
			// The hero's cost string must parse as a JSON array; it becomes group 0, which the
			// adapters render in skill-point mode.
			JSONArray jsonArray1 = new JSONArray(activity.hero.getCost());
			section1.setItems(jsonArray1);
			sections.add(section1);
			Section section2 = new Section();
			section2.setName("推荐出装");
			JSONArray jsonArray2 = new JSONArray(activity.hero.getNote());
			section2.setItems(jsonArray2);
			sections.add(section2);
		}

		catch (JSONException exception) {
			// On a parse error the list keeps what was added so far: no sections if cost fails,
			// one if only note fails.
			exception.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view =  inflater.inflate(R.layout.fragment_raiders, null);
		// Must run before initList, which uses expandableList.
		bindViews(view);
        initList();
		return view;
	}

	public void bindViews(View view) {
		expandableList = (ExpandableListView) view.findViewById(R.id.expandableList);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RaidersFrag");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RaidersFrag");
	}

}
