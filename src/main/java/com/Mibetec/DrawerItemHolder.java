/*
 * Row view cache for DrawerAdapter that keeps a row's icon and title views.
 */
package com.Mibetec;

import android.widget.ImageView;
import android.widget.TextView;

class DrawerItemHolder {
		final DrawerAdapter adapter;
		DrawerItemHolder(DrawerAdapter adapter){
			this.adapter = adapter;
		}
		ImageView icon;
        TextView title;
	}
