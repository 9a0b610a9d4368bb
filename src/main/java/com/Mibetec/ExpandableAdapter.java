/*
 * Expandable list adapter for ExpandableListFragment in which each entry of the fragment's items
 * is a group with exactly one child, a grid of images. The fragment's tag decides how entries are
 * read: "HeroFrag" treats them as Skill, and any other non-blank tag as Category. Group rows show
 * a title, a level icon and an up or down arrow taken from the fragment's expandedStates, which
 * the group expand and collapse listeners keep current. Views are recycled through an
 * ExpandableViewHolder in the view tag, with one layout for groups and another for children.
 */
package com.Mibetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Mibetec.customview.ImageGridAdapter;
import com.Mibetec.customview.MyGridView;
import com.Mibetec.model.Category;
import com.Mibetec.model.Skill;

class ExpandableAdapter extends BaseExpandableListAdapter {
		
		final ExpandableListFragment fragment;
		ExpandableAdapter(ExpandableListFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public Object getChild(int parentPosition, int childPosition) {
			// This returns the whole group entry for any childPosition, because each group has a
			// single child.
			return fragment.items.get(parentPosition);
		}

		@Override
		public long getChildId(int parentPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int parentPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ExpandableViewHolder childHolder = null;
			if (convertView == null) {
		        childHolder = new ExpandableViewHolder(this);
		        convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.expandable_grid_layout, null);
		        childHolder.gridView = (MyGridView)convertView.findViewById(R.id.gridView);
				convertView.setTag(childHolder);
		    } else{
		    	childHolder = (ExpandableViewHolder)convertView.getTag();
		    }
			
			// A new ImageGridAdapter is built on every child bind and stored in the fragment, so
			// childAdapter always refers to the grid bound most recently.
			fragment.childAdapter = new ImageGridAdapter(fragment.activity, fragment.fragTag);
			// With a blank tag the new grid adapter receives no data.
			if(!StringUtils.isBlank(fragment.fragTag)){
		    	if("HeroFrag".equals(fragment.fragTag))
		    		fragment.childAdapter.setData(((Skill)fragment.items.get(parentPosition)).getEntries());
		    	else
		    		fragment.childAdapter.setData(((Category)fragment.items.get(parentPosition)).getItems());
			}
			childHolder.gridView.setAdapter(fragment.childAdapter);
			
		    return convertView;
		}

		@Override
		public int getChildrenCount(int parentPosition) {
			return 1;
		}

		@Override
		public Object getGroup(int parentPosition) {
			return fragment.items.get(parentPosition);
		}

		@Override
		public int getGroupCount() {
			return fragment.items.size();
		}

		@Override
		public long getGroupId(int parentPosition) {
			return parentPosition;
		}

		@Override
		public View getGroupView(int parentPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			ExpandableViewHolder groupHolder = null;
			if (convertView == null) {
		        groupHolder = new ExpandableViewHolder(this);
		        convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.expandable_list_item, null);
				groupHolder.title = (TextView)convertView.findViewById(R.id.title);
				groupHolder.icon = (ImageView)convertView.findViewById(R.id.icon);
				groupHolder.indicator = (ImageView)convertView.findViewById(R.id.indicator);
				convertView.setTag(groupHolder);
		    } else{
		    	groupHolder = (ExpandableViewHolder)convertView.getTag();
		    }
			groupHolder.indicator.setVisibility(View.VISIBLE);
			// This needs an entry for every group position. ChildLoadTask puts false for each
			// group before the list is shown, and the listeners update the entries on expand and
			// collapse.
			int imgId = ((Boolean)fragment.expandedStates.get(parentPosition))?R.drawable.drop_up_normal:R.drawable.drop_down_normal;
			groupHolder.indicator.setImageResource(imgId);
			
			if(!StringUtils.isBlank(fragment.fragTag)){
		    	if("HeroFrag".equals(fragment.fragTag)){
		    		groupHolder.title.setText(((Skill)fragment.items.get(parentPosition)).getDescription());
		    		// The value from getLevel() is used directly as a drawable resource id.
		    		groupHolder.icon.setBackgroundResource(((Skill)fragment.items.get(parentPosition)).getLevel());
		    	}
		    	else{
		    		groupHolder.title.setText(((Category)fragment.items.get(parentPosition)).getTitle());
		    		groupHolder.icon.setBackgroundResource(((Category)fragment.items.get(parentPosition)).getLevel());
		    	}
			}

			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// The list itself selects no child; any taps on the grid are left to the grid's own
			// handling.
			return false;
		}

	}
