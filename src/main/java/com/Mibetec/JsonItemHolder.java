/*
 * Keeps one JsonListAdapter row's title and content TextViews, stored as the row's tag.
 */
package com.Mibetec;

import android.widget.TextView;

class JsonItemHolder {

	TextView title;
	TextView content;
	final JsonListAdapter adapter;

	JsonItemHolder(JsonListAdapter adapter) {
		this.adapter = adapter;
	}
}
