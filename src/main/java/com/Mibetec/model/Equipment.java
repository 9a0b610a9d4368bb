/*
 * Serializable bean for one piece of equipment, made of string fields and three int fields with
 * plain accessors. The activity's goods list holds these objects. IconAdapter looks one up by
 * index and uses getTip as the thumbnail URL for an equipment cell.
 */
package com.Mibetec.model;

import java.io.Serializable;

/**
 * A simple class that represents a equipment.
 */
public class Equipment implements Serializable {
	
	/**
	 * Every field is a String or an int, so default Java serialization covers the whole object.
	 */
	private String extra;
	
	private String icon;
	
	private String cost;
	
	private String source;
	
	private String name;
	
	private String description;
	
	private String detail;
	
	private String image;
	
	private String effect;
	
	private String remark;
	
	/** tip url. */
	private String tip;
	
	/**
	 * The int fields start at 0 and the strings at null until their setters run; no range is
	 * checked.
	 */
	private int grade;
	
	private int slot;
	
	private int star;
	
	private String note;

	public int getSlot() {
		return slot;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIcon() {
		return icon;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDescription() {
		return description;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getDetail() {
		return detail;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Null when never set; IconAdapter then hands null to the image loader as the URL.
	 */
	public String getTip() {
		return tip;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getExtra() {
		return extra;
	}

	public void setEffect(String effect) {
		this.effect = effect;
	}

	public String getSource() {
		return source;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getEffect() {
		return effect;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getCost() {
		return cost;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
