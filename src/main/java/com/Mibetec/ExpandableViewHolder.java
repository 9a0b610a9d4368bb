/*
 * View cache shared by ExpandableAdapter's group and child rows. Group rows fill title, icon and
 * indicator, while child rows fill only gridView.
 */
package com.Mibetec;

import android.widget.ImageView;
import android.widget.TextView;

import com.Mibetec.customview.MyGridView;

final class ExpandableViewHolder {
    	TextView title;
    	ImageView icon;
    	ImageView indicator;
        MyGridView gridView;
    	final ExpandableAdapter adapter;
        ExpandableViewHolder(ExpandableAdapter adapter){
        	this.adapter = adapter;
        }
    }
