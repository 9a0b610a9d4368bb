/*
 * Lists the entries of one section inside the nested ListView. Each entry is a JSONObject with
 * three keys: title (shown with a full-width colon appended) and des fill two text views. Its
 * Order array becomes a new IconAdapter for the entry's grid, and the section type is passed on to
 * that adapter. Rows are disabled and take no selection.
 */
package com.Mibetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list adapter for raiders points and equipment.
 */

class SectionAdapter extends BaseAdapter {

	final GroupAdapter parent;
	JSONArray items = null;
	Context context;
	/**
	 * Group position from GroupAdapter: 0 for skill points, 1 for equipment.
	 */
	int type;
	/**
	 * Replaced on each getView call by the adapter of the row just bound.
	 */
	IconAdapter iconAdapter;

	public SectionAdapter(GroupAdapter parent, Context context,
			JSONArray items, int type) {
		this.items = items;
		this.context = context;
		this.type = type;
		this.parent = parent;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		return items.length();
	}

	@Override
	public Object getItem(int position) {
		try {
			return items.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder gridViewHolder;

		if (convertView == null) {
			gridViewHolder = new GridViewHolder(this);
			convertView = LayoutInflater.from(this.parent.fragment.activity)
					.inflate(R.layout.item_section_grid, null);
			gridViewHolder.gridView = (GridView) convertView
					.findViewById(R.id.item_grid);
			gridViewHolder.titleView = (TextView) convertView
					.findViewById(R.id.title);
			gridViewHolder.subtitleView = (TextView) convertView
					.findViewById(R.id.subtitle);
			gridViewHolder.container = (LinearLayout) convertView
					.findViewById(R.id.container);
			convertView.setTag(gridViewHolder);
		} else {
			gridViewHolder = (GridViewHolder) convertView.getTag();
		}

		try {

			// In the equipment section the container is shown only below
			// the last entry
			if (1 == type) {
				// With three entries only position 2 shows the container; both branches set
				// visibility because a recycled row may carry the other state.
				if (position == items.length() - 1)
					gridViewHolder.container.setVisibility(View.VISIBLE);
				else
					gridViewHolder.container.setVisibility(View.GONE);
			}

			// An entry lacking title, des or Order throws JSONException, caught below, so that
			// field keeps whatever a recycled row showed.
			JSONObject jsonObject = items.getJSONObject(position);
			gridViewHolder.titleView.setText(jsonObject.getString("title")
					+ "：");
			gridViewHolder.subtitleView.setText(jsonObject.getString("des"));
			iconAdapter = new IconAdapter(this, this.parent.fragment.activity,
					jsonObject.getJSONArray("Order"), type);
			gridViewHolder.gridView.setAdapter(iconAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returns false for every row, consistent with areAllItemsEnabled.
		return false;
	}
}
