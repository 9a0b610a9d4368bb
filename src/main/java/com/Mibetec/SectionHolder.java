/*
 * Holds a section's title and container views; HeroSectionAdapter builds one in each getView call
 * and keeps it only locally.
 */
package com.Mibetec;

import android.widget.RelativeLayout;
import android.widget.TextView;

class SectionHolder {
	TextView title;
	RelativeLayout container;
	final HeroSectionAdapter adapter;

	SectionHolder(HeroSectionAdapter adapter) {
		this.adapter = adapter;
	}
}
