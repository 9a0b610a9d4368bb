/*
 * Shows a hero's skills. onCreateView inflates a list, parses the owning HeroActivity's hero
 * effect text as a JSON array into skills, and hands this fragment to an ItemAdapter set on the
 * list.
 */
package com.Mibetec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Skill Fragment
 */
public class SkillFragment extends Fragment {
	final HeroActivity activity;
	ListView listView;
	JSONArray skills;
	SkillFragment(HeroActivity activity) {
		this.activity = activity;
	}
	
	public void loadData()
	{

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.item_list, null);
		try {
			setupList(view);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		loadData();
		return view;
	}

	public void setupList(View view) throws JSONException {
		listView = (ListView) view.findViewById(R.id.heroList);
		// If the effect text is not a JSON array, the exception leaves listView without an
		// adapter, and onCreateView only prints the stack trace.
		skills = new JSONArray(activity.hero.getEffect());
		ItemAdapter adapter = new ItemAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name pairs onPageStart here with onPageEnd in onPause.
		MobclickAgent.onPageStart("SkillFrag");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SkillFrag");
	}
}
