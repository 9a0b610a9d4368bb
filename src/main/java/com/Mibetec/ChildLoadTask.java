/*
 * Background task that fills an ExpandableListFragment's items from GameDao and then reveals the
 * list; execute must be given at least one string, used as the query key. onPreExecute starts the
 * spinner when an animation is loaded, and doInBackground picks the query by the fragment's tag,
 * with "HeroFrag" against any other non-blank tag. onPostExecute hides the spinner, records every
 * group as collapsed in expandedStates and expands group 0.
 */
package com.Mibetec;

import android.os.AsyncTask;
import android.view.View;

import com.Mibetec.database.GameDao;

class ChildLoadTask extends AsyncTask<String,Void,Integer>{

	final ExpandableListFragment fragment;
	ChildLoadTask(ExpandableListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	protected Integer doInBackground(String... params) {
		GameDao gameDao = new GameDao();
		if(!StringUtils.isBlank(fragment.fragTag)){
			if("HeroFrag".equals(fragment.fragTag))
				fragment.items = gameDao.getHeroCampsByMain(params[0]);
			else
				fragment.items = gameDao.getCategoriesBySlot(params[0]);
		}
		return fragment.items.size();
	}

	@Override
	protected void onPostExecute(Integer result) {
		// This acts only while the spinner is visible, which onPreExecute arranges only when
		// loadingAnimation is set; otherwise the list stays hidden.
		if(fragment.loadingView != null && fragment.loadingView.getVisibility() == View.VISIBLE){
			fragment.loadingView.clearAnimation();
			fragment.loadingView.setVisibility(View.GONE);
			// An empty result keeps the list hidden and leaves expandedStates unfilled.
			if(result == 0)
				return;
			for(int i=0;i<result;i++)
				 fragment.expandedStates.put(i, false);
			fragment.expandableList.expandGroup(0);
			fragment.expandableList.setVisibility(View.VISIBLE);
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		if(fragment.loadingAnimation!=null){
			fragment.loadingView.setVisibility(View.VISIBLE);
			fragment.loadingView.startAnimation(fragment.loadingAnimation);
		}
		super.onPreExecute();
	}

}
