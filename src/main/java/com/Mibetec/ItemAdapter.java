package com.Mibetec;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the skills of the owning SkillFragment. Row i binds skills[i] and iconUrls[i], so both
 * must keep the same order and length.
 */
class ItemAdapter extends BaseAdapter {

	final SkillFragment activity;

	ItemAdapter(SkillFragment skillFragment) {
		activity = skillFragment;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * Rows are never enabled, so list taps and selection highlighting do not occur.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return activity.skills.length();
	}

	/**
	 * Returns null instead of throwing when the index is outside the JSON array.
	 */
	@Override
	public Object getItem(int position) {
		Object obj = null;
		try {
			obj = activity.skills.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ItemViewHolder2 holder;
		if (convertView == null) {
			holder = new ItemViewHolder2(this);
			convertView = LayoutInflater.from(activity.getActivity()).inflate(
					R.layout.item_skill, null);
			holder.a = (TextView) convertView.findViewById(R.id.name);
			holder.b = (TextView) convertView.findViewById(R.id.cd);
			holder.c = (TextView) convertView.findViewById(R.id.mp);
			holder.d = (TextView) convertView.findViewById(R.id.desc);
			holder.f = (TextView) convertView.findViewById(R.id.dmg);
			holder.e = (TextView) convertView.findViewById(R.id.affects);
			holder.g = (TextView) convertView.findViewById(R.id.attrib);
			holder.h = (TextView) convertView.findViewById(R.id.notes);
			holder.k = (ImageView) convertView.findViewById(R.id.itemImage);
			holder.i = (TextView) convertView.findViewById(R.id.lore);
			holder.j = (TextView) convertView.findViewById(R.id.tip);
			holder.l = (LinearLayout) convertView
					.findViewById(R.id.margin_bottom);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder2) convertView.getTag();
		}

		// 在末尾加一个空行
		if (position == activity.skills.length() - 1) {
			// Both branches set visibility because a recycled view may still show the spacer from
			// the last row.
			holder.l.setVisibility(View.VISIBLE);
		} else {
			holder.l.setVisibility(View.GONE);
		}
		// Clears the recycled row's icon so the previous skill's image is not shown while the new
		// one loads.
		holder.k.setImageBitmap(null);
		try {

			JSONObject obj = (JSONObject) activity.skills.getJSONObject(position);
			//将英雄图像地址放入网络请求器
			activity.activity.imageLoader.displayImage(
					(String) activity.activity.iconUrls.get(position), holder.k,
					activity.activity.displayOptions, new ItemImageListener(ItemAdapter.this));

			holder.a.setText(obj.getString("dname"));
			String cmb = obj.getString("cmb");
			if (!StringUtils.isBlank(cmb)) {
				String cd = "";
				String mp = "";
				// "mana<br/>cooldown" fills both values. One part, or more than two parts, fills
				// only mana from the first part and leaves cooldown empty, which shows the zero
				// default.
				String[] av = cmb.split("<br/>");
				if (av.length == 2) {
					mp = av[0];
					cd = av[1];
				} else {
					mp = av[0];
				}
				if (!StringUtils.isBlank(cd)) {
					// Colors the label before the first ':', so "CD:10" becomes "<font
					// color='#ffa500'>CD</font>:10". With no ':' the whole text is colored, and
					// replace hits every occurrence of the label.
					String cdValue = cd.replace(cd.split(":")[0],
							"<font color='#ffa500'>" + cd.split(":")[0]
									+ "</font>");
					holder.b.setText(Html.fromHtml(cdValue));
				} else {
					holder.b
							.setText(Html
									.fromHtml("<font color='#ffa500'>\u51b7\u5374\u65f6\u95f4\uff1a0</font>"));
				}
				if (!StringUtils.isBlank(mp)) {
					String mpValue = mp.replace(mp.split(":")[0],
							"<font color='#ffa500'>" + mp.split(":")[0]
									+ "</font>");
					holder.c.setText(Html.fromHtml(mpValue));
				} else {
					holder.c
							.setText(Html
									.fromHtml("<font color='#ffa500'>\u9b54\u6cd5\u6d88\u8017\uff1a0</font>"));
				}
			} else {
				holder.c
						.setText(Html
								.fromHtml("<font color='#ffa500'>\u9b54\u6cd5\u6d88\u8017\uff1a0</font>"));
				holder.b
						.setText(Html
								.fromHtml("<font color='#ffa500'>\u51b7\u5374\u65f6\u95f4\uff1a0</font>"));
			}
			// Both rows stay visible even without data, showing the zero defaults.
			holder.b.setVisibility(View.VISIBLE);
			holder.c.setVisibility(View.VISIBLE);

			// set desc
			String desc = obj.getString("desc");
			if (!StringUtils.isBlank(desc)) {
				holder.d.setText(Html.fromHtml(desc));
				holder.d.setVisibility(View.VISIBLE);
			} else {
				holder.d.setVisibility(View.GONE);
			}

			// set others
			String affects = obj.getString("affects");
			String dmg = obj.getString("dmg");
			String attrib = obj.getString("attrib");
			// set affects
			if (!StringUtils.isBlank(affects)) {
				// Each line's label is colored separately. Because replace works on the whole
				// string, a label that also appears inside another line is colored there too.
				String[] av = affects.split("<br/>");
				for (String s : av) {
					String[] mav = s.split(":");
					affects = affects
							.replace(
									mav[0],
									"<font color='#ffa500'>" + mav[0]
											+ "</font>");
				}

				// Text from the last "<br/>" onward is cut, so "A:1<br/>B:2<br/>" shows
				// "A:1<br/>B:2".
				int suffixIndex = affects.lastIndexOf("<br/>");
				String showAffects = suffixIndex == -1 ? affects : affects
						.substring(0, suffixIndex);

				holder.e.setText(Html.fromHtml(showAffects));
				holder.e.setVisibility(View.VISIBLE);
			} else {
				holder.e.setVisibility(View.GONE);
			}
			// 仅当伤害不为空时才会被显示
			if (!StringUtils.isBlank(dmg)) {
				// Only the first label is colored here, unlike affects and attrib.
				dmg = dmg.replace(dmg.split(":")[0], "<font color='#ffa500'>"
						+ dmg.split(":")[0] + "</font>");

				// 去掉末尾的换行符
				int suffixIndex = dmg.lastIndexOf("<br/>");
				String showDmg = suffixIndex == -1 ? dmg : dmg.substring(0,
						suffixIndex);

				holder.f.setText(Html.fromHtml(showDmg));
				holder.f.setVisibility(View.VISIBLE);
			} else {
				holder.f.setVisibility(View.GONE);
			}

			if (!StringUtils.isBlank(attrib)) {
				String[] av = attrib.split("<br/>");
				for (String s : av) {
					String[] mav = s.split(":");
					attrib = attrib
							.replace(
									mav[0],
									"<font color='#ffa500'>" + mav[0]
											+ "</font>");
				}

				// Unlike affects and dmg, a trailing "<br/>" is kept here.
				holder.g.setText(Html.fromHtml(attrib));
				holder.g.setVisibility(View.VISIBLE);
			} else {
				holder.g.setVisibility(View.GONE);
			}
			String notes = obj.getString("notes");
			// set notes (tips)
			if (!StringUtils.isBlank(notes)) {
				holder.h.setText(Html.fromHtml(notes));
				holder.h.setVisibility(View.VISIBLE);
				// The tip heading is shown and hidden together with the notes.
				holder.j.setVisibility(View.VISIBLE);
			} else {
				holder.h.setVisibility(View.GONE);
				holder.j.setVisibility(View.GONE);
			}

			String lore = obj.getString("lore");
			// set lore
			if (!StringUtils.isBlank(lore)) {
				holder.i.setText(Html.fromHtml(lore));
				holder.i.setVisibility(View.VISIBLE);
			} else {
				holder.i.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
