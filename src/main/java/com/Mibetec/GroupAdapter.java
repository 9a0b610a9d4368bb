/*
 * Feeds the fragment's expandable list with one group per Section in fragment.sections and exactly
 * one child per group. That child is a ListView whose SectionAdapter is rebuilt from the group's
 * JSON items on every getChildView call. The group position is passed on as the section type, so
 * group 0 renders skill points and any other group renders equipment. Headers show only the
 * section name. All data is read live from the fragment's list, so that list must be loaded before
 * any count or view is requested.
 */
package com.Mibetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Mibetec.model.Section;

class GroupAdapter extends BaseExpandableListAdapter {

	final RaidersFragment fragment;
	/**
	 * Holds the adapter built by the latest getChildView call; each call replaces it.
	 */
	SectionAdapter childAdapter;

	GroupAdapter(RaidersFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/** 是否各部分的项总是enabled */
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	/** 获取指定项 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Each group has a single child, so the section's whole JSONArray is returned and
		// childPosition is not consulted.
		return ((Section) fragment.sections.get(groupPosition)).getItems();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/** 为指定项创建视图. groupPosition参数指定项所在的组 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		ListViewHolder listViewHolder;

		if (null == convertView) {
			listViewHolder = new ListViewHolder(this);

			convertView = LayoutInflater.from(fragment.activity).inflate(
					R.layout.item_section, null);
			listViewHolder.listView = (ListView) convertView
					.findViewById(R.id.listview);
			convertView.setTag(listViewHolder);
		} else {
			listViewHolder = (ListViewHolder) convertView.getTag();
		}

		// A fresh SectionAdapter is attached even to a recycled view, so the nested list always
		// matches this group; groupPosition doubles as its type.
		childAdapter = new SectionAdapter(this, fragment.activity,
				((Section) fragment.sections.get(groupPosition)).getItems(), groupPosition);
		listViewHolder.listView.setAdapter(childAdapter);

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Always one child: the nested list inside that child carries all of the section's
		// entries.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return fragment.sections.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return fragment.sections.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(fragment.activity).inflate(
				R.layout.item_section_header, null);
		TextView sectionHeader = (TextView) view
				.findViewById(R.id.section_header);
		ImageView arrow = (ImageView) view.findViewById(R.id.arrow);
		sectionHeader.setText(((Section) fragment.sections.get(groupPosition)).getName());
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/** 是否给定的某项是enabled */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
