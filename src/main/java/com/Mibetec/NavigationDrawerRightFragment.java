/*
 * Right navigation drawer: list rows feed selectItem, which checks the row, closes the drawer and
 * passes the position to the host's onIndexChanged. The items array supplies five labels whose
 * positions are the indices the host acts on. Unlike the left drawer, setUp selects nothing, so no
 * action runs at startup. The host must call setUp after its layout exists.
 */
package com.Mibetec;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;

/**
 * 自定义滑动抽屉右栏
 */
public class NavigationDrawerRightFragment extends Fragment {
	private DrawerLayout drawerLayout;
	private View drawerView;

	private ListView listView;
	private int currentPosition = 0;
	// 列表
	String[] items  = {"意见反馈","检查更新","推送设置","热门应用","退出"};
	private IndexChangeListener callbacks;
	private DrawerRightAdapter adapter;

	/**
	 * Select a nav item
	 * 
	 * @param position
	 */
	void selectItem(int position) {
		currentPosition = position;
		// The guards let this run before onCreateView or setUp.
		if (listView != null) {
			listView.setItemChecked(position, true);
		}
		if (drawerLayout != null) {
			drawerLayout.closeDrawer(drawerView);
		}
		if (callbacks != null) {
			callbacks.onIndexChanged(position);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		listView = (ListView) inflater.inflate(
				R.layout.fragment_navigation_drawer, container, false);
		adapter = new DrawerRightAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DrawerRightItemClickListener(this));
		// The row at currentPosition is checked again whenever the view is rebuilt.
		listView.setItemChecked(currentPosition, true);
		return listView;
	}

	/**
	 * Users of this fragment must call this method to set up the navigation
	 * drawer interactions.
	 * 
	 * @param fragmentId
	 *            The android:id of this fragment in its activity's layout.
	 * @param drawerLayout
	 *            The DrawerLayout containing this fragment's UI.
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		drawerView = getActivity().findViewById(fragmentId);
		this.drawerLayout = drawerLayout;
		// The shadow is set for the END edge, the side this drawer opens from.
		this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.END);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that does not implement IndexChangeListener fails when attached.
			callbacks = (IndexChangeListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					"Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
        MobclickAgent.onPageStart("NavigationDrawerRightFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
        MobclickAgent.onPageEnd("NavigationDrawerRightFragment");
	}
}
