/*
 * Binds each JSON object in SkillFragment's skills array to an item_skill row, with a recycled
 * ItemViewHolder2 caching the row's child views. For each row it starts the icon load from the
 * activity's iconUrls at the same index. It then fills name, cost, cooldown, description, affects,
 * damage, attributes, notes and lore, wrapping labels before a colon in a highlight font tag and
 * hiding blocks whose text is blank. No row is enabled, so the list is for display only.
 */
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

class ItemAdapter extends BaseAdapter {

	final SkillFragment fragment;

	ItemAdapter(SkillFragment skillFragment) {
		fragment = skillFragment;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * False for every position, so no row can be clicked or selected.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return fragment.skills.length();
	}

	@Override
	public Object getItem(int position) {
		// Returns null when the lookup throws JSONException.
		Object obj = null;
		try {
			obj = fragment.skills.get(position);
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
		// A fresh row caches its child views in a holder stored as the view's tag; a recycled row
		// reads them back from that tag.
		if (convertView == null) {
			holder = new ItemViewHolder2(this);
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.item_skill, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.cooldownView = (TextView) convertView.findViewById(R.id.cd);
			holder.manaView = (TextView) convertView.findViewById(R.id.mp);
			holder.descriptionView = (TextView) convertView.findViewById(R.id.desc);
			holder.damageView = (TextView) convertView.findViewById(R.id.dmg);
			holder.affectsView = (TextView) convertView.findViewById(R.id.affects);
			holder.attributesView = (TextView) convertView.findViewById(R.id.attrib);
			holder.notesView = (TextView) convertView.findViewById(R.id.notes);
			holder.iconView = (ImageView) convertView.findViewById(R.id.itemImage);
			holder.loreView = (TextView) convertView.findViewById(R.id.lore);
			holder.tipHeadingView = (TextView) convertView.findViewById(R.id.tip);
			holder.bottomSpacer = (LinearLayout) convertView
					.findViewById(R.id.margin_bottom);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder2) convertView.getTag();
		}

		// 在末尾加一个空行
		if (position == fragment.skills.length() - 1) {
			holder.bottomSpacer.setVisibility(View.VISIBLE);
		} else {
			// Set back to GONE on every other row, because a recycled view may still have the
			// spacer visible.
			holder.bottomSpacer.setVisibility(View.GONE);
		}
		// Clears the recycled row's old icon before the new load starts; ItemImageListener then
		// sets a placeholder and, later, the loaded image.
		holder.iconView.setImageBitmap(null);
		try {

			JSONObject obj = fragment.skills.getJSONObject(position);
			//将英雄图像地址放入网络请求器
			fragment.activity.imageLoader.displayImage(
					(String) fragment.activity.iconUrls.get(position), holder.iconView,
					fragment.activity.displayOptions, new ItemImageListener(ItemAdapter.this));

			holder.nameView.setText(obj.getString("dname"));
			// cmb holds the cost and cooldown parts joined by <br/>. With two parts, as in
			// "A:50<br/>B:10", mp is "A:50" and cd is "B:10". Any other count uses only the first
			// part as mp and leaves cd empty.
			String cmb = obj.getString("cmb");
			if (!StringUtils.isBlank(cmb)) {
				String cd = "";
				String mp = "";
				String[] av = cmb.split("<br/>");
				if (av.length == 2) {
					mp = av[0];
					cd = av[1];
				} else {
					mp = av[0];
				}
				if (!StringUtils.isBlank(cd)) {
					// Wraps the text before the first colon in the highlight colour, so "B:10"
					// becomes "<font ...>B</font>:10". replace acts on every occurrence of that
					// label in the string.
					String cdValue = cd.replace(cd.split(":")[0],
							"<font color='#ffa500'>" + cd.split(":")[0]
									+ "</font>");
					holder.cooldownView.setText(Html.fromHtml(cdValue));
				} else {
					// With no cooldown part, a fixed highlighted default text is shown instead.
					holder.cooldownView
							.setText(Html
									.fromHtml("<font color='#ffa500'>\u51b7\u5374\u65f6\u95f4\uff1a0</font>"));
				}
				if (!StringUtils.isBlank(mp)) {
					String mpValue = mp.replace(mp.split(":")[0],
							"<font color='#ffa500'>" + mp.split(":")[0]
									+ "</font>");
					holder.manaView.setText(Html.fromHtml(mpValue));
				} else {
					holder.manaView
							.setText(Html
									.fromHtml("<font color='#ffa500'>\u9b54\u6cd5\u6d88\u8017\uff1a0</font>"));
				}
			} else {
				// When cmb is blank, both views get their fixed highlighted defaults.
				holder.manaView
						.setText(Html
								.fromHtml("<font color='#ffa500'>\u9b54\u6cd5\u6d88\u8017\uff1a0</font>"));
				holder.cooldownView
						.setText(Html
								.fromHtml("<font color='#ffa500'>\u51b7\u5374\u65f6\u95f4\uff1a0</font>"));
			}
			holder.cooldownView.setVisibility(View.VISIBLE);
			holder.manaView.setVisibility(View.VISIBLE);

			// set desc
			String desc = obj.getString("desc");
			if (!StringUtils.isBlank(desc)) {
				holder.descriptionView.setText(Html.fromHtml(desc));
				holder.descriptionView.setVisibility(View.VISIBLE);
			} else {
				holder.descriptionView.setVisibility(View.GONE);
			}

			// set others
			String affects = obj.getString("affects");
			String dmg = obj.getString("dmg");
			String attrib = obj.getString("attrib");
			// set affects
			if (!StringUtils.isBlank(affects)) {
				String[] av = affects.split("<br/>");
				// For each <br/>-separated line, the label (the text before that line's first
				// colon) is wrapped, with replace applied to the whole string.
				for (String s : av) {
					String[] mav = s.split(":");
					affects = affects
							.replace(
									mav[0],
									"<font color='#ffa500'>" + mav[0]
											+ "</font>");
				}

				// Drops everything from the last <br/> onward; for example, "X:1<br/>Y:2<br/>"
				// keeps "X:1<br/>Y:2" after the labels are wrapped.
				int suffixIndex = affects.lastIndexOf("<br/>");
				String showAffects = suffixIndex == -1 ? affects : affects
						.substring(0, suffixIndex);

				holder.affectsView.setText(Html.fromHtml(showAffects));
				holder.affectsView.setVisibility(View.VISIBLE);
			} else {
				holder.affectsView.setVisibility(View.GONE);
			}
			// 仅当伤害不为空时才会被显示
			if (!StringUtils.isBlank(dmg)) {
				// Only the first label is wrapped for damage, while affects and attrib wrap one
				// label per line.
				dmg = dmg.replace(dmg.split(":")[0], "<font color='#ffa500'>"
						+ dmg.split(":")[0] + "</font>");

				// 去掉末尾的换行符
				int suffixIndex = dmg.lastIndexOf("<br/>");
				String showDmg = suffixIndex == -1 ? dmg : dmg.substring(0,
						suffixIndex);

				holder.damageView.setText(Html.fromHtml(showDmg));
				holder.damageView.setVisibility(View.VISIBLE);
			} else {
				holder.damageView.setVisibility(View.GONE);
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

				// attrib keeps its trailing <br/>, unlike affects and damage.
				holder.attributesView.setText(Html.fromHtml(attrib));
				holder.attributesView.setVisibility(View.VISIBLE);
			} else {
				holder.attributesView.setVisibility(View.GONE);
			}
			String notes = obj.getString("notes");
			// set notes (tips)
			if (!StringUtils.isBlank(notes)) {
				holder.notesView.setText(Html.fromHtml(notes));
				holder.notesView.setVisibility(View.VISIBLE);
				// The tip heading is shown and hidden together with the notes text.
				holder.tipHeadingView.setVisibility(View.VISIBLE);
			} else {
				holder.notesView.setVisibility(View.GONE);
				holder.tipHeadingView.setVisibility(View.GONE);
			}

			String lore = obj.getString("lore");
			// set lore
			if (!StringUtils.isBlank(lore)) {
				holder.loreView.setText(Html.fromHtml(lore));
				holder.loreView.setVisibility(View.VISIBLE);
			} else {
				holder.loreView.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			// A missing key stops binding at that field, and the row is still returned.
			e.printStackTrace();
		}
		return convertView;
	}

}
