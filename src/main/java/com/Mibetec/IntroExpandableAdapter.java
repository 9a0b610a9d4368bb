/*
 * Supplies the two-group expandable list of IntroFragment, one child per group. The first group's
 * child shows hero attributes parsed from the JSON in the hero's image field. The other group's
 * child shows the trimmed remark as HTML. Each child view is inflated anew and writes its
 * TextViews into the fragment's fields, so those fields point at the most recently built child.
 */
package com.Mibetec;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

class IntroExpandableAdapter extends BaseExpandableListAdapter {
	final IntroFragment fragment;
	
	IntroExpandableAdapter(IntroFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Every child is the constant 1, since each group has exactly one child view and the value
		// is never used for display.
		return 1;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view = null;
		// Group 0 gets the attribute layout; every other group index gets the background layout.
		if (groupPosition == 0) {
			view = LayoutInflater.from(fragment.activity).inflate(
					R.layout.hero_section_intro_quality, null);
			fragment.descriptionView = (TextView) view.findViewById(R.id.hero_section_intro_quality_description);
			fragment.strengthView = (TextView) view.findViewById(R.id.hero_section_intro_quality_strength);
			fragment.agilityView = (TextView) view.findViewById(R.id.hero_section_intro_quality_agility);
			fragment.intelligenceView = (TextView) view.findViewById(R.id.hero_section_intro_quality_intelligence);
			fragment.attackView = (TextView) view.findViewById(R.id.hero_section_intro_quality_basic_attack);
			fragment.armorView = (TextView) view.findViewById(R.id.hero_section_intro_quality_basic_armor);
			fragment.manaView = (TextView) view.findViewById(R.id.hero_section_intro_quality_basic_mana);
			try {
				// Expects the keys "amror", "ms", "str", "agi", "int" and "other"; a missing key
				// throws JSONException, leaving later views unfilled.
				JSONObject jo = new JSONObject(
						fragment.activity.hero.getImage());
				fragment.armorView.setText(jo.getString("amror"));
				fragment.manaView.setText(jo.getString("ms"));
				fragment.strengthView.setText(jo.getString("str"));
				fragment.agilityView.setText(jo.getString("agi"));
				fragment.intelligenceView.setText(jo.getString("int"));
				String otherAttributes = jo.getString("other");
				String[] arrs = otherAttributes.split("<br>");
				// 取出攻击力，并将每条属性的名称高亮显示
				for (String s : arrs) {
					// For a line "攻击力:50/5" the text before the first "/" is "攻击力:50", and
					// removing the label leaves "50".
					if (s.indexOf("攻击力:") != -1) {
						String attackText = s.split("/")[0];
						attackText = attackText.replace("攻击力:", "");
						fragment.attackView.setText(attackText);
					}
					// Splits on ":", so a line "a:b" has the name "a"; a line with no colon has
					// its whole text taken as the name.
					String[] attrs = s.split(":");
					String oldAttr = attrs[0];
					attrs[0] = "<font color='#ffa500'>" + attrs[0] + "</font>";
					// replace changes every occurrence of the name across the whole text, not just
					// this line, and the result feeds the next pass.
					String newAttr = otherAttributes.replace(oldAttr, attrs[0]);
					otherAttributes = newAttr;
				}
				// Html.fromHtml turns the font tags into colour and the "<br>" separators into
				// line breaks.
				fragment.descriptionView.setText(Html.fromHtml(otherAttributes));
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			view = LayoutInflater.from(fragment.activity).inflate(
					R.layout.hero_section_intro_background, null);
			LinearLayout layoutBg = (LinearLayout) (view.findViewById(R.id.hero_section_intro_background_layout));
			fragment.backgroundView = (TextView) view.findViewById(R.id.hero_section_intro_background_text);
			// Eight non-breaking spaces indent the first line, because ordinary leading spaces
			// would collapse in HTML.
			fragment.backgroundView.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
					+ fragment.activity.hero.getRemark().trim()));
			layoutBg.setVisibility(View.VISIBLE);
		}
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return fragment.groups[groupPosition];
	}

	@Override
	public int getGroupCount() {
		return fragment.groups.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		View view = LayoutInflater.from(fragment.activity).inflate(
				R.layout.hero_section_intro_label, null);
		TextView title = (TextView) view
				.findViewById(R.id.hero_section_pic_brief_title);
		ImageView img = (ImageView) view
				.findViewById(R.id.hero_section_intro_label_img);
		title.setText(fragment.groups[groupPosition]);
		return view;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they are not stable across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children cannot be selected; the list is for reading only.
		return false;
	}

}
