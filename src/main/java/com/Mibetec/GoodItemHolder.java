/*
 * Caches one list row's thumbnail, title and progress layout as the row's tag, so GoodListAdapter
 * can rebind a recycled row without looking its views up again.
 */
package com.Mibetec;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GoodItemHolder {
	ImageView image;
	TextView title;
	LinearLayout layout;

	final GoodListAdapter adapter;

	GoodItemHolder(GoodListAdapter adapter) {
		this.adapter = adapter;
	}
}
