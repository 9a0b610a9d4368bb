/*
 * Shows a list of Equipment as rows with a thumbnail and a description title. A tip that holds a
 * slash is loaded through the activity's image loader. Any other tip is read as a drawable
 * resource id, loaded and scaled here. Items whose slot is not 0 open their own GoodActivity when
 * tapped. The holder and currentBitmap fields are shared with ItemImageLoadListener, which reads
 * them when an image load ends.
 */
package com.Mibetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Mibetec.model.Equipment;
import com.Mibetec.util.CircleImageHelper;

import java.util.List;

class GoodListAdapter extends BaseAdapter {
	final GoodActivity activity;
	Context context;
	List goods;
	/**
	 * Holds the last bitmap made for a row, either here or by ItemImageLoadListener when a load
	 * fails.
	 */
	Bitmap currentBitmap = null;
	Drawable placeholderDrawable = null;
	/**
	 * Set to the holder of the row most recently bound; ItemImageLoadListener hides this holder's
	 * progress layout.
	 */
	GoodItemHolder holder = null;

	public GoodListAdapter(GoodActivity activity, Context context, List goods) {
		this.activity = activity;
		this.context = context;
		this.goods = goods;
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed values; rows read goods directly by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated and its views are found only once; a recycled row gets its holder
		// back from the tag.
		if (convertView == null) {
			holder = new GoodItemHolder(GoodListAdapter.this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.good_list_item, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.good_list_item_thumbnail);
			holder.title = (TextView) convertView
					.findViewById(R.id.good_list_item_title);
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.good_list_item_progress_layout);
			convertView.setTag(holder);
		} else {
			holder = (GoodItemHolder) convertView.getTag();
		}
		// The old drawable is cleared and the size reset first, because a recycled row still shows
		// the image of the item it held before.
		holder.image.setImageDrawable(null);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				BitmapUtils.dpToPx(activity, 64.0F),
				BitmapUtils.dpToPx(activity, 48.0F));
		holder.image.setLayoutParams(lp);
		// The progress layout is hidden on every bind, whichever image path is taken.
		holder.layout.setVisibility(View.GONE);
		String tip = ((Equipment) goods.get(position)).getTip();
		// 含有"/"的是网络图片地址，否则是本地资源id
		if (tip.lastIndexOf("/") != -1) {
			activity.imageLoader.displayImage(tip,
					holder.image, activity.displayOptions,
					new ItemImageLoadListener(GoodListAdapter.this));
		} else {
			// Integer.parseInt throws NumberFormatException on a tip that has no slash and is not
			// a number, for example "12a".
			currentBitmap = CircleImageHelper
					.loadBitmap(activity,
							Integer.parseInt(((Equipment) goods.get(position))
									.getTip()));
			// The local image is scaled to a fixed 127 by 96, while network images are scaled by
			// ItemImageLoadListener to 64 by 48 converted with dpToPx.
			currentBitmap = BitmapUtils
					.scaleBitmap(currentBitmap, 127, 96);
			holder.image.setImageDrawable(CircleImageHelper.toDrawable(
					activity, currentBitmap));
		}
		holder.title
				.setText(((Equipment) goods.get(position)).getDescription());
		ItemClickListener itemListener = new ItemClickListener(
				GoodListAdapter.this, position);
		// Slot 0 entries get no click listener and a disabled image; a recycled row is enabled again.
		if (((Equipment) goods.get(position)).getSlot() != 0) {
			holder.image.setEnabled(true);
			holder.image.setOnClickListener(itemListener);
		} else {
			holder.image.setEnabled(false);
		}
		return convertView;
	}

}
