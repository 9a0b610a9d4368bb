/*
 * Named group of entries; items defaults to an empty JSONArray, so getItems returns an empty array
 * rather than null unless setItems was given null.
 */
package com.Mibetec.model;

import org.json.JSONArray;

public class Section {

	private String name;
	private JSONArray items = new JSONArray();

	public String getName() {
		return name;
	}

	public void setItems(JSONArray items) {
		this.items = items;
	}

	public void setName(String name) {
		this.name = name;
	}

	public JSONArray getItems() {
		return items;
	}
}
