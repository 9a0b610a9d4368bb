/*
 * Builds the three section views of a GoodActivity. Position 0 lists the good's effect JSON, with
 * the cost added at the end, through JsonListAdapter. Positions 1 and 2 show a grid of goods that
 * GameDao looks up by group id, through GoodListAdapter. Each call inflates a fresh view. Any
 * exception is printed, and the view is returned as far as it got.
 */
package com.Mibetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Mibetec.database.GameDao;
import com.Mibetec.model.Equipment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class HeroSectionAdapter extends BaseAdapter {
	final GoodActivity activity;

	HeroSectionAdapter(GoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.tabItems.size();
	}

	@Override
	public Object getItem(int position) {

		return activity.tabItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;

		try {

			// convertView is not reused: each of these positions inflates a new layout on every
			// call.
			switch (position) {
			case 0:
				view = LayoutInflater.from(activity).inflate(
						R.layout.hero_section_intro, null);
				break;
			case 1:
			case 2:
				view = LayoutInflater.from(activity).inflate(
						R.layout.hero_section_pic_brief, null);
				break;

			}

			// The holder lives only for this call and is not stored as the view's tag.
			SectionHolder holder = new SectionHolder(HeroSectionAdapter.this);
			holder.title = (TextView) view
					.findViewById(R.id.hero_section_pic_brief_title);
			holder.title.setText((CharSequence) activity.tabItems.get(position));
			holder.container = (RelativeLayout) view
					.findViewById(R.id.hero_section_container);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			rp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
			holder.container.setLayoutParams(rp);

			switch (position) {
			case 0:
				ListView listview = (ListView) (view
						.findViewById(R.id.good_view_intro_listview));
				JSONArray effect = new JSONArray(activity.good.getEffect());
				// The cost row is added with an empty title. JsonListAdapter then hides its title
				// and, because the row is last with a blank title, draws it in black.
				if (!StringUtils.isBlank(activity.good.getCost())) {
					JSONObject o = new JSONObject();
					o.put("content", activity.good.getCost());
					o.put("title", "");
					effect.put(o);
				}
				listview.setAdapter(new JsonListAdapter(activity, activity,
						effect));
				break;
			case 1:
			case 2:
				GridView gridView = (GridView) (view
						.findViewById(R.id.good_view_pic_brief_gridview));
				GameDao dao = new GameDao();
				List goods = new ArrayList();
				// Only position 1 of a good with star 1 reads group ids from extra. Position 2,
				// and every good with another star, reads them from source.
				if (activity.good.getStar() == 1 && position == 1) {
					JSONArray itemIds = new JSONArray(activity.good.getExtra());
					for (int i = 0; i < itemIds.length(); i++) {
						// Each element is cast to Integer, so a non-integer id throws
						// ClassCastException, and the catch below stops the grid from being
						// filled.
						goods.add(dao.getGoodsByGroupId((Integer) itemIds.get(i)));
					}
					// An icon that is blank or equal to "0" adds no extra entry.
					if (!StringUtils.isBlank(activity.good.getIcon()) && !activity.good.getIcon().equals("0")) {
						Equipment e = new Equipment();
						e.setDescription(activity.good.getIcon());
						// The tip is the drawable id as text with no slash, so GoodListAdapter
						// takes its local resource branch for this entry.
						e.setTip(R.drawable.up + "");
						goods.add(e);
					}
				} else {
					JSONArray goodsSourceIds = new JSONArray(
							activity.good.getSource());
					for (int i = 0; i < goodsSourceIds.length(); i++) {
						goods.add(dao.getGoodsByGroupId((Integer) goodsSourceIds
								.get(i)));
					}

				}

				gridView.setAdapter(new GoodListAdapter(activity, activity,
						goods));
				break;
			}

		} catch (Exception e) {
			// A bad JSON field or a failed lookup is only printed; the view comes back with
			// whatever was bound before the failure.
			e.printStackTrace();
		}

		return view;
	}

}
