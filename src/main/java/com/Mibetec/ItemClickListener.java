/*
 * Opens a new GoodActivity for the Equipment at the position captured when the row was bound. The
 * item is passed as a Serializable extra named "good". The current activity is then finished, so
 * the new screen replaces it.
 */
package com.Mibetec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Mibetec.model.Equipment;

class ItemClickListener implements View.OnClickListener {

	private final int position;
	final GoodListAdapter adapter;

	ItemClickListener(GoodListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(adapter.activity, GoodActivity.class);

		// The list is read at click time, so the item is whatever goods holds at that index when
		// tapped.
		bundle.putSerializable("good", (Equipment) adapter.goods.get(position));
		intent.putExtras(bundle);
		adapter.activity.startActivity(intent);
		adapter.activity.finish();
	}

}
