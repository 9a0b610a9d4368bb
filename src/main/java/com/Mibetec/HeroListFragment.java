/*
 * Pager page that shows a flat image grid of all heroes or all goods, depending on its "fragTag"
 * argument. onCreate reads the arguments, and onCreateView injects the spinner and grid, sets an
 * ImageGridAdapter on the grid and keeps the grid hidden. A HeroLoadTask started from
 * setUserVisibleHint then fills items, hands them to gridAdapter and shows the grid. MobclickAgent
 * receives page start and end events.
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
import android.widget.GridView;
import android.widget.ImageView;

import com.Mibetec.customview.ImageGridAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HeroListFragment extends Fragment{
	
	private Activity activity;
	ImageGridAdapter gridAdapter;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	Animation loadingAnimation = null;
	@ViewInject(value = R.id.loadingImg)
	ImageView loadingView = null;
	@ViewInject(value = R.id.gridView)
	GridView gridView = null;
	
	List items = new ArrayList();
	private int index = -1;
	String fragTag = "";
	
	private void initGridView(){
		gridView.setVisibility(View.GONE);
		// This needs activity from onAttach and fragTag from onCreate, and the fragment lifecycle
		// runs both before onCreateView.
		gridAdapter = new ImageGridAdapter(activity, fragTag);
		gridView.setAdapter(gridAdapter);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_all_view, container, false);
		ViewUtils.inject(this, view);
		initGridView();
		loadingAnimation=AnimationUtils.loadAnimation(getActivity(), R.anim.loading_rotate);
		LinearInterpolator lin = new LinearInterpolator();
		// A linear interpolator keeps the spinner's rotation at a constant speed.
		loadingAnimation.setInterpolator(lin);
		return view;
	}


	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		this.activity = act;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {	
		// Loads only when the page becomes visible and isDetached() is false, so pages the pager keeps
		// hidden run no database query.
		if (isVisibleToUser && !isDetached()) {
			new HeroLoadTask(this).execute();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// This requires an arguments Bundle; "HeroFrag" as fragTag selects heroes, and any other
		// non-blank tag selects goods.
		index = args.getInt("index");
		fragTag = args.getString("fragTag");
	}

	public void onResume() {
	  super.onResume();
	  MobclickAgent.onPageStart("ViewAllFrag");
	}
	public void onPause() {
	  super.onPause();
	  MobclickAgent.onPageEnd("ViewAllFrag");
	}
	
}
