package com.ralnoza.plan2nav.model;

import com.ralnoza.swig.favoritecontroller.Favorite;

import java.util.Date;

/**
 * FavoritePoint
 * 
 */
public final class FavoritePoint extends GeoPosition {

	private String desc;
	private Date date;
	private int color;
	
	/**
	 * Constructor 1
	 * 
	 * @param point
	 */
	public FavoritePoint(GeoPosition point) {
		super(point.getLatitude(), point.getLongitude());
		setSelected(point.selected);
		super.id = NO_ID;
		super.name = null;
		desc = null;
		date = null;
		color = 0xffff0000;		
	}
	
	/**
	 * Constructor 2
	 * 
	 * @param adapterItem 
	 */
	public FavoritePoint(Favorite adapterItem) {
		
		super(adapterItem.getLatitude(),
				adapterItem.getLongitude());
		
		id = adapterItem.getFavoriteId();
		name = adapterItem.getName();
		desc = adapterItem.getDesc();
		date = new Date(adapterItem.getTime());
		color = adapterItem.getColor();
	}

	/**
	 * Returns the date
	 * 
	 * @return date
	 */
	public final Date getDate() {
		return date;
	}
	
	/**
	 * Sets color
	 * 
	 * @param color
	 */
	public final void setColor(int color) {
		this.color = color;
	}
	
	/**
	 * Sets description
	 * 
	 * @param desc
	 */
	public final void setDesc(String desc) {
		this.desc = desc;
	}
	
	/**
	 * Sets date
	 * 
	 * @param date
	 */
	public final void setDate(Date date) {
		this.date = date;
	}
	
	
	/**
	 * Returns time in ms
	 * 
	 * @return time in ms
	 */
	public final long getTimeMillis() {		
		if (date == null)			
			return System.currentTimeMillis();
		else {		
			return date.getTime();
		}
	}

	/**
	 * Returns description
	 * @return description
	 */
	public final String getDesc() {
		return desc;
	}
	
	/**
	 * Returns color
	 * 
	 * @return color
	 */
	public final int getColor() {
		return color;
	}	

	@Override
	public final String toString() {
		
		return super.toString()
				+ ", name: " + getName()
				+ ", lat: " + getLatitude()
				+ ", lon: " + getLongitude()
				+ ", hasInfoController: " + isSelected()
				+ ", colorCode: " + color;
	}    
}
