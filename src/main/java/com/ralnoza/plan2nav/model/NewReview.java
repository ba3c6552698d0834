/*
 * Collects a review being written for a marker: the marker id, a title, the body and several
 * ratings, all kept as strings. Each rating starts at "0" and its setter passes the value through
 * orZero, so ratings never hold null or empty text. Title, body and marker id are stored exactly
 * as given, null included.
 */
package com.ralnoza.plan2nav.model;

public final class NewReview extends BaseEntity {
	
	/**
	 * Returns "0" for null or empty input and the value itself otherwise. For example, "" gives
	 * "0" and "4" stays "4", while text such as "x" passes through unchecked.
	 */
	private static String orZero(String value) {
		if (value == null || value.isEmpty())
			return "0";
		return value;
	}
	
	private String markerId = "";
	private String title = "";
	private String review = "";
	private String stars = "0";
	private String current = "0";
	private String holding = "0";
	private String wind = "0";
	private String wake = "0";

	private String scenery = "0";
	private String shopping = "0";
	
	public String getCurrent() {
		return current;
	}
	public void setCurrent(String current) {
		this.current = orZero(current);
	}
	public String getHolding() {
		return holding;
	}
	public void setHolding(String holding) {
		this.holding = orZero(holding);
	}
	public String getWind() {
		return wind;
	}
	public void setWind(String wind) {
		this.wind = orZero(wind);
	}
	public String getWake() {
		return wake;
	}
	public void setWake(String wake) {
		this.wake = orZero(wake);
	}

	
	public String getScenery() {
		return scenery;
	}
	public void setScenery(String scenery) {
		this.scenery = orZero(scenery);
	}
	public String getShopping() {
		return shopping;
	}
	public void setShopping(String shopping) {
		this.shopping = orZero(shopping);
	}
	public String getStars() {
		return stars;
	}
	public void setStars(String stars) {
		this.stars = orZero(stars);
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getReview() {
		return review;
	}
	public void setReview(String review) {
		this.review = review;
	}
	public String getMarkerId() {
		return markerId;
	}
	public void setMarkerId(String markerId) {
		this.markerId = markerId;
	}
	
}
