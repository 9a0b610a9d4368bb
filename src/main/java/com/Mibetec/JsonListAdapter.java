/*
 * Shows a JSONArray of objects with "title" and "content" as rows that cannot be clicked. A blank
 * title hides the title view. The last row with a blank title is drawn in black, the rest in dark
 * gray.
 */
package com.Mibetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonListAdapter extends BaseAdapter {
	final GoodActivity activity;
	Context context;
	JSONArray items;

	public JsonListAdapter(GoodActivity activity, Context context,
			JSONArray items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return items.length();
	}

	@Override
	public Object getItem(int position) {
		// An index outside the array makes get throw; that is caught and null is returned.
		Object o = null;
		try {
			o = items.get(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		JsonItemHolder holder = null;

		// Rows are recycled: only a new row inflates the layout and finds its views.
		if (view == null) {

			holder = new JsonItemHolder(JsonListAdapter.this);
			view = LayoutInflater.from(context).inflate(
					R.layout.hero_section_intro_item, null);
			holder.title = (TextView) view.findViewById(R.id.intro_item_title);
			holder.content = (TextView) view
					.findViewById(R.id.intro_item_content);

			view.setTag(holder);
		} else {
			holder = (JsonItemHolder) view.getTag();
		}
		try {
			// An element that is not a JSONObject throws ClassCastException, which the
			// JSONException catch below does not handle.
			JSONObject item = (JSONObject) items.get(position);

			// The full-width colon is removed before the blank test, so "攻击：" shows as "攻击" and
			// "：" alone counts as blank.
			String title = item.getString("title").replace("：", "");
			String content = item.getString("content");

			if (!StringUtils.isBlank(title)) {
				holder.title.setText(title.trim());
				holder.title.setVisibility(View.VISIBLE);
			} else {
				holder.title.setVisibility(View.GONE);
			}

			holder.content.setText(content.trim());

			// Both branches set a colour because a recycled row keeps the colour of the item it
			// showed before.
			if (position == (items.length() - 1) && StringUtils.isBlank(title))
				holder.content
						.setTextColor(activity.getResources().getColor(
								R.color.bg_black));
			else
				holder.content
						.setTextColor(activity.getResources().getColor(
								R.color.bg_gray_dark));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return view;
	}
}
