/*
 * List adapter for the left navigation drawer that makes one row per element of the fragment's
 * items array. Each row is inflated from drawer_list_item once and then recycled through a
 * DrawerItemHolder kept in the view's tag. A later bind only looks up the holder and resets the
 * title text.
 */
package com.Mibetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class DrawerAdapter extends BaseAdapter{
	final NavigationDrawerFragment fragment;
	DrawerAdapter(NavigationDrawerFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public int getCount() {
		return fragment.items.length;
	}

	@Override
	public Object getItem(int position) {
		return fragment.items[position];
	}

	@Override
	public long getItemId(int position) {
		// Ids are the row positions, so they change if the items array is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DrawerItemHolder holder = null;
	    if (convertView == null) {
	    	holder = new DrawerItemHolder(this);
	        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
	        convertView = inflater.inflate(R.layout.drawer_list_item, null);

	        holder.icon = (ImageView) convertView.findViewById(R.id.icon);
	        holder.title = (TextView) convertView.findViewById(R.id.title);

	        convertView.setTag(holder);
	    } else {
	    	holder = (DrawerItemHolder) convertView.getTag();
	    }
	    // Only the title is bound; the icon view is looked up but left as the layout defines it.
	    holder.title.setText(fragment.items[position]);
	    return convertView;
	}

}
