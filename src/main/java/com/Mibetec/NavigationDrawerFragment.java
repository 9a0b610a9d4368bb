/*
 * Left navigation drawer: item clicks go to selectItem, which checks the row, closes the drawer
 * and reports the position to the host through IndexSelectListener. onAttach requires the host to
 * implement that interface. The host must call setUp after its layout exists. setUp selects item
 * 0, so the host's handler runs during that call.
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
 * 自定义滑动抽屉左栏
 */
public class NavigationDrawerFragment extends Fragment {
	private IndexSelectListener callbacks;
	private DrawerAdapter adapter;
	private DrawerLayout drawerLayout;
	private View drawerView;
	private ListView listView;
	/**
	 * currentPosition survives view re-creation, because onCreateView checks this row again.
	 */
	private int currentPosition = 0;
	/**
	 * 列表
	 */
	String[] items = { "1", "2", "3" };

    /**
     * Select a nav item
     * @param position
     */
    void selectItem(int position) {
        currentPosition = position;
        // Each step is guarded, so selectItem can run before onCreateView or setUp without a
        // NullPointerException.
        if (listView != null) {
        	listView.setItemChecked(position, true);
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
        if (callbacks != null) {
        	callbacks.onIndexSelected(position);
        }
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		listView = (ListView) inflater.inflate(
        R.layout.fragment_navigation_drawer, container, false);
		adapter = new DrawerAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DrawerItemClickListener(this));
		 listView.setItemChecked(currentPosition, true);
		return listView;
	}
	
	/**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
    	 // drawerView is this fragment's container, looked up in the activity, and it is the view
    	 // that closeDrawer is given.
    	 drawerView = getActivity().findViewById(fragmentId);
    	 this.drawerLayout = drawerLayout;
    	 this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
    	 // Select the default item (0).
    	 selectItem(0);
    }
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
            // A host that does not implement IndexSelectListener fails at attach time rather than
            // on the first selection.
            callbacks = (IndexSelectListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
        MobclickAgent.onPageStart("NavigationDrawerLeftFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
        MobclickAgent.onPageEnd("NavigationDrawerLeftFragment");
	}
}
