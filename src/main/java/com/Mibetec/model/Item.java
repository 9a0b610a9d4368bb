/*
 * Serializable bean describing an item through string fields plus the quality and sortOrder ints,
 * each with plain accessors that store and return values unchanged.
 */
package com.Mibetec.model;

import java.io.Serializable;

/**
 * A simple class that represents a item.
 */
public class Item implements Serializable {
	
	/**
	 * String fields stay null until set, so their getters can return null.
	 */
	private String name;
	
	private String extra;
	
	private String icon;
	
	private String cost;
	
	private String source;
	
	private String description;
	
	private String detail;
	
	private String image;
	
	private String effect;
	
	private String remark;
	
	private String tip;
	
	/**
	 * quality and sortOrder start at 0 until set; no range is enforced.
	 */
	private int quality;
	
	private int sortOrder;
	
	private String note;

	/**
	 * No sorting happens here; the value is only stored and returned.
	 */
	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIcon() {
		return icon;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDetail() {
		return detail;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getTip() {
		return tip;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getExtra() {
		return extra;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}

	public void setEffect(String effect) {
		this.effect = effect;
	}

	public String getEffect() {
		return effect;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getCost() {
		return cost;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImage() {
		return image;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

}
