/*
 * Backs a grid whose cells each show an entry's icon, loaded by Universal Image Loader from the
 * entry's tip string, next to its name. The tag given at construction picks the entry type for
 * every call: Item read through getTip and getDetail, or Equipment read through getTip and
 * getDescription. getView stores each cell's entry as its view tag, and the one shared click
 * listener reads it back and puts it in the extra of the detail activity's intent.
 */
package com.Mibetec.customview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Mibetec.GoodActivity;
import com.Mibetec.HeroActivity;
import com.Mibetec.R;
import com.Mibetec.model.Equipment;
import com.Mibetec.model.Item;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of heroes (tag "HeroFrag": Item entries) or items (any other tag: Equipment entries).
 * A cell shows the icon and the name; a tap opens the entry's detail screen.
 */
public class ImageGridAdapter extends BaseAdapter implements View.OnClickListener {
	private final Context context;
	private final String tag;
	/**
	 * Raw list that starts empty, so getCount is 0 until data arrives; a list whose entries do not
	 * match the tag fails at the casts in getView.
	 */
	private List items = new ArrayList();

	public ImageGridAdapter(Context context, String tag) {
		this.context = context;
		this.tag = tag;
	}

	public ImageGridAdapter(Context context, String tag, List items) {
		this(context, tag);
		this.items = items;
	}

	public void setData(List items) {
		this.items = items;
		// Replacing the list needs this call, so that the grid asks getCount and getView again.
		notifyDataSetChanged();
	}

	private boolean isHero() {
		return "HeroFrag".equals(tag);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.image_grid_item, parent, false);
			// The listener is attached only when a cell is inflated; recycled cells keep it, and
			// the data for each position travels in the tag.
			convertView.setOnClickListener(this);
		}
		Object entry = items.get(position);
		String icon = isHero() ? ((Item) entry).getTip() : ((Equipment) entry).getTip();
		String name = isHero() ? ((Item) entry).getDetail() : ((Equipment) entry).getDescription();
		ImageLoader.getInstance().displayImage(icon, (ImageView) convertView.findViewById(R.id.grid_item_icon));
		((TextView) convertView.findViewById(R.id.grid_item_name)).setText(name);
		// Set on every bind, so a recycled cell opens the entry it now shows, not the one it was
		// first made for.
		convertView.setTag(entry);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(context, isHero() ? HeroActivity.class : GoodActivity.class);
		// The key follows the activity, hero for HeroActivity and good for GoodActivity; the entry
		// must be Serializable or this cast throws.
		intent.putExtra(isHero() ? "hero" : "good", (Serializable) v.getTag());
		context.startActivity(intent);
	}
}
