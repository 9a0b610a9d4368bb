/*
 * Plain holder for a titled, levelled list; items starts as an empty ArrayList, and setItems
 * stores the caller's list itself without copying.
 */
package com.Mibetec.model;

import java.util.ArrayList;
import java.util.List;

public class Category {
	private String title;
	private int level;
	private List items = new ArrayList();
	
	public String getTitle() {
		return title;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setItems(List items) {
		this.items = items;
	}
	public int getLevel() {
		return level;
	}
	public List getItems() {
		return items;
	}
}
