/*
 * List adapter for the right navigation drawer, built like DrawerAdapter on the same
 * drawer_list_item layout with a recycled DrawerRightItemHolder. Only the row at position 2 shows
 * its toggle button. That toggle shows whether the PushAgent is enabled and changes it through
 * PushToggleListener.
 */
package com.Mibetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.umeng.message.PushAgent;

class DrawerRightAdapter extends BaseAdapter{
	final NavigationDrawerRightFragment fragment;
	DrawerRightAdapter(NavigationDrawerRightFragment fragment){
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DrawerRightItemHolder holder = null;
	    if (convertView == null) {
	    	holder = new DrawerRightItemHolder(this);
	        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
	        convertView = inflater.inflate(R.layout.drawer_list_item, null);

	        holder.icon = (ImageView) convertView.findViewById(R.id.icon);
	        holder.title = (TextView) convertView.findViewById(R.id.title);
	        holder.toggle = (ToggleButton) convertView.findViewById(R.id.toggle);

	        convertView.setTag(holder);
	    } else {
	    	holder = (DrawerRightItemHolder) convertView.getTag();
	    }
	    holder.title.setText(fragment.items[position]);
	    // Visibility is set in both branches because rows are recycled. A view reused from
	    // position 2 would otherwise keep its toggle visible in another row.
	    if(position == 2){
	    	holder.toggle.setVisibility(View.VISIBLE);
	    	PushAgent mPushAgent = PushAgent.getInstance(fragment.getActivity());
	    	if(mPushAgent.isEnabled())
	    	{
	    		// The toggle mirrors the agent's current state each time the row is bound.
	    		holder.toggle.setChecked(true);
	    	}
	    	else
	    	{
	    		holder.toggle.setChecked(false);
	    	}
	    	// A new listener is attached on every bind of this row, replacing the one set by the
	    	// earlier bind.
	    	holder.toggle.setOnCheckedChangeListener(new PushToggleListener(this));
	    }
	    else
	    	holder.toggle.setVisibility(View.GONE);
	    return convertView;
	}
}
