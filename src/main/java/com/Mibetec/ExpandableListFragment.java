/*
 * Pager page that shows a two-level list loaded from GameDao, chosen by its "fragTag" and "index"
 * arguments. onCreate reads those arguments, and onCreateView injects the spinner and list views,
 * wires the list and keeps it hidden. Loading starts only from setUserVisibleHint(true), which
 * runs a ChildLoadTask. That task, the adapter and the group listeners share items, expandedStates
 * and the views through package-private fields. MobclickAgent receives page start and end events.
 */
package com.Mibetec;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.Mibetec.customview.ImageGridAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListFragment extends Fragment {

	Activity activity;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	Animation loadingAnimation = null;
	@ViewInject(value = R.id.loadingImg)
	ImageView loadingView = null;
	@ViewInject(value = R.id.expandableList)
	ExpandableListView expandableList = null;
	ImageGridAdapter childAdapter;
	List items = new ArrayList();
	/**
	 * This stays -1 until onCreate reads the argument, and -1 blocks loading in
	 * setUserVisibleHint.
	 */
	private int index = -1;
	String fragTag = "";
	ExpandableAdapter expandableAdapter = null;
	/**
	 * Maps each group position to whether that group is expanded; group views pick their arrow
	 * image from it.
	 */
	Map expandedStates = new HashMap();

	private ExpandableListView.OnGroupExpandListener expandListener = new GroupExpandListener(this);
	private ExpandableListView.OnGroupCollapseListener collapseListener = new GroupCollapseListener(this);

	private void initExpandableList(){
		expandableAdapter = new ExpandableAdapter(this);
		expandableList.setAdapter(expandableAdapter);
		// A cache color hint of 0 and a null group indicator leave the look to the row layouts,
		// whose own indicator image shows the state.
		expandableList.setCacheColorHint(0);
		expandableList.setGroupIndicator(null);
		expandableList.setScrollbarFadingEnabled(true);
		expandableList.setDivider(null);
		expandableList.setOnGroupExpandListener(expandListener);
		expandableList.setOnGroupCollapseListener(collapseListener);
		expandableList.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_expandable_view, container, false);
		ViewUtils.inject(this, view);
		initExpandableList();
		loadingAnimation=AnimationUtils.loadAnimation(getActivity(), R.anim.loading_rotate);
		LinearInterpolator lin = new LinearInterpolator();
		loadingAnimation.setInterpolator(lin);
		return view;
	}

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		activity = act;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {	
		if(isVisibleToUser && !isDetached()){
			String params = "";
			// For "HeroFrag", index 1, 2 and 3 become "str", "agi" and "int", and any other index
			// leaves params blank so nothing loads. Other tags pass the index as text, so 4
			// becomes "4".
			if(!StringUtils.isBlank(fragTag) && (index != -1)){
				if("HeroFrag".equals(fragTag)){
					switch(index){
						case 1:params = "str";break;
						case 2:params = "agi";break;
						case 3:params = "int";break;
					}
				}
				else
					params = index+"";
				if(!StringUtils.isBlank(params))
					new ChildLoadTask(this).execute(params);
			}
			
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// The fragment must be created with an arguments Bundle holding "index" and "fragTag".
		index = args.getInt("index");
		fragTag = args.getString("fragTag");
	}

	@Override
	public void onResume() {
	  super.onResume();
	  MobclickAgent.onPageStart("ViewExFrag");
	}
	public void onPause() {
	  super.onPause();
	  MobclickAgent.onPageEnd("ViewExFrag");
	}
}
