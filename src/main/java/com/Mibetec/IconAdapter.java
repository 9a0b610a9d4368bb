/*
 * Fills one entry's icon grid from a JSONArray of integer indexes, rendered in one of two modes.
 * In mode 0 each index is a skill number: -1 shows the local trans_header_next drawable, and any
 * other value loads the URL at that position of the activity's iconUrls through the shared image
 * loader. In mode 0 the cell is also labelled with the index plus one. In any other mode the index
 * picks an Equipment from the activity's goods list, its tip URL is loaded as a thumbnail and a
 * click listener carrying the index is attached.
 */
package com.Mibetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Mibetec.model.Equipment;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 
 * Adapter for the icon grid of one section entry.
 * 
 */

class IconAdapter extends BaseAdapter {

	final SectionAdapter parent;
	JSONArray ids = null;
	Context context;
	/**
	 * Copied from SectionAdapter.type, which is the group position: 0 selects skill points,
	 * anything else equipment.
	 */
	int mode;

	public IconAdapter(SectionAdapter parent, Context context,
			JSONArray ids, int mode) {
		this.parent = parent;
		this.context = context;
		this.ids = ids;
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return ids.length();
	}

	@Override
	public Object getItem(int position) {
		try {
			return ids.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parentGroup) {
		ItemViewHolder itemViewHolder;
		if (contentView == null) {
			itemViewHolder = new ItemViewHolder(this);
			contentView = LayoutInflater.from(parent.parent.fragment.activity)
					.inflate(R.layout.item_section_icon, null);
			itemViewHolder.iconView = (ImageView) contentView
					.findViewById(R.id.item_icon);
			itemViewHolder.nameView = (TextView) contentView
					.findViewById(R.id.skill_name);
			contentView.setTag(itemViewHolder);
		} else {
			itemViewHolder = (ItemViewHolder) contentView.getTag();
		}

		// Clears a bitmap left by a recycled cell, so a stale icon is not shown while the
		// asynchronous load runs.
		itemViewHolder.iconView.setImageBitmap(null);

		try {

			// This section is recommend points
			if (0 == mode) {
				Bitmap bitmap;
				// An index of -1 is a placeholder drawn from a local drawable instead of an entry
				// in iconUrls.
				int skillIndex = ids.getInt(position);
				// Load image
				if (-1 == skillIndex) {
					bitmap = BitmapUtils.scaleBitmap(

					BitmapFactory.decodeResource(parent.parent.fragment.getResources(),
							R.drawable.trans_header_next), BitmapUtils.dpToPx(
							context, 51.0F), BitmapUtils.dpToPx(context, 48.0F));
					itemViewHolder.iconView.setImageBitmap(bitmap);
				} else {
					// Use async method to load image
					String skillIconUrl = (String) parent.parent.fragment.activity.iconUrls
							.get(skillIndex);
					parent.parent.fragment.activity.imageLoader.displayImage(skillIconUrl,
							itemViewHolder.iconView,
							parent.parent.fragment.activity.displayOptions,

							new ImageLoadListener(this));

				}

				itemViewHolder.nameView.setVisibility(View.VISIBLE);
				// Example: index 2 shows "3"; the -1 placeholder shows "0".
				itemViewHolder.nameView.setText(String
						.valueOf(skillIndex + 1));
			} else {

				// This section is equipment
				itemViewHolder.nameView.setVisibility(View.INVISIBLE);
				// The label above is hidden with INVISIBLE, which keeps its layout space; this
				// index selects the Equipment in goods.
				int index = ids.getInt(position);
				Equipment equipment =

				(Equipment) parent.parent.fragment.activity.goods.get(index);
				String thumbUrl = equipment.getTip();
				parent.parent.fragment.activity.imageLoader
						.displayImage(thumbUrl, itemViewHolder.iconView,
								parent.parent.fragment.activity.displayOptions,

								new ThumbnailLoadListener(this));
				// The listener receives the goods index, not the grid position.
				itemViewHolder.iconView.setOnClickListener(
				// Add a listener
						new HeroClickListener(this, index));
			}
		} catch (Exception e) {
			// A non-integer entry or an out-of-range index ends binding here; the cell is still
			// returned, possibly without an image.
			e.printStackTrace();
		}

		return contentView;
	}
}
