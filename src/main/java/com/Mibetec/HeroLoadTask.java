package com.Mibetec;

import android.os.AsyncTask;
import android.view.View;

import com.Mibetec.application.ApplicationEx;
import com.Mibetec.database.GameDao;

class HeroLoadTask extends AsyncTask<Void,Void,Integer>{

	final HeroListFragment fragment;
	HeroLoadTask(HeroListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	protected Integer doInBackground(Void... params) {
		GameDao gameDao = new GameDao();
		// "HeroFrag" loads heroes and sets the application index to the last sort order (ids run
		// 1..N). Any other non-blank tag loads goods. A blank tag keeps the existing items.
		if(!StringUtils.isBlank(fragment.fragTag)){
			if("HeroFrag".equals(fragment.fragTag)){
				fragment.items = gameDao.getAllHeroes();
				ApplicationEx.getInstance().setIndex(fragment.items.size());
			}
			else
				fragment.items = gameDao.getAllGoods();
		}
		return fragment.items.size();
	}

	@Override
	protected void onPostExecute(Integer result) {
		// Acts only while the spinner is still showing. An empty result leaves the grid hidden.
		if(fragment.loadingView != null && fragment.loadingView.getVisibility() == View.VISIBLE){
			fragment.loadingView.clearAnimation();
			fragment.loadingView.setVisibility(View.GONE);
			if(result == 0)
				return;
			fragment.gridAdapter.setData(fragment.items);
			fragment.gridView.setVisibility(View.VISIBLE);
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		// The spinner starts only once onCreateView has loaded the animation.
		if(fragment.loadingAnimation!=null){
			fragment.loadingView.setVisibility(View.VISIBLE);
			fragment.loadingView.startAnimation(fragment.loadingAnimation);
		}
		super.onPreExecute();
	}

}
