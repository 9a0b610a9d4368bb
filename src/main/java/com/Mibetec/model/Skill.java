/*
 * Holder for a named skill with a description, a level and a list of entries. entries starts as an
 * empty ArrayList, and setEntries stores the caller's list itself.
 */
package com.Mibetec.model;

import java.util.ArrayList;
import java.util.List;

public class Skill {
	private String name;
	private String description;
	public List getEntries() {
		return entries;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	private List entries = new ArrayList();
	private int level;
	
	public void setName(String name) {
		this.name = name;
	}

	public void setEntries(List entries) {
		this.entries = entries;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public int getLevel() {
		return level;
	}
}
