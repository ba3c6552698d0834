package com.ralnoza.plan2nav.model;

/**
 * LabeledValue
 * 
 */
public final class LabeledValue extends Item {

	/**
	 * Constructor
	 * 
	 * @param value
	 * @param label
	 */
	public LabeledValue(double value, String label) {
		super();
		this.value = value;
		this.label = label;
	}

	/**
	 * Returns the value
	 * 
	 * @return value
	 */
	public final double getValue() {
		return value;
	}

	private double value;

	@Override
	public final String toString() {
		return label;
	}

	private String label;
	
}
