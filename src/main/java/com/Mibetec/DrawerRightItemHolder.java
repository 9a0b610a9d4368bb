/*
 * Row view cache for DrawerRightAdapter that holds a row's icon, title and push toggle, so
 * recycled rows skip the findViewById lookups.
 */
package com.Mibetec;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

class DrawerRightItemHolder {
		final DrawerRightAdapter adapter;
		DrawerRightItemHolder(DrawerRightAdapter adapter){
			this.adapter = adapter;
		}
		ImageView icon;
        TextView title;
        ToggleButton toggle;
	}
