package com.ralnoza.plan2nav.model;

public final class FlightStats extends BaseEntity {
	
	private static String orZero(String value) {
		if (value == null || value.isEmpty())
			return "0";
		return value;
	}
	
	private String name = "";
	private String origin = "";
	private String destination = "";
	private String distance = "0";
	private String duration = "0";
	private String fuelBurn = "0";
	private String fuelReserve = "0";
	private String payload = "0";

	private String altitude = "0";
	private String speed = "0";
	
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = orZero(duration);
	}
	public String getFuelBurn() {
		return fuelBurn;
	}
	public void setFuelBurn(String fuelBurn) {
		this.fuelBurn = orZero(fuelBurn);
	}
	public String getFuelReserve() {
		return fuelReserve;
	}
	public void setFuelReserve(String fuelReserve) {
		this.fuelReserve = orZero(fuelReserve);
	}
	public String getPayload() {
		return payload;
	}
	public void setPayload(String payload) {
		this.payload = orZero(payload);
	}

	
	public String getAltitude() {
		return altitude;
	}
	public void setAltitude(String altitude) {
		this.altitude = orZero(altitude);
	}
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = orZero(speed);
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = orZero(distance);
	}
	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
