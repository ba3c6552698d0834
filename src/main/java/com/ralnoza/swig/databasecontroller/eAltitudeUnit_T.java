/*
 * Maps the two altitude units to int values, and both values are read from native code when the
 * class initializes. swigValue and toString give back the value and the name, and swigToEnum turns
 * an int back into the matching constant.
 */
package com.ralnoza.swig.databasecontroller;

public final class eAltitudeUnit_T {
	public final static eAltitudeUnit_T e_AltitudeUnitFeet = new eAltitudeUnit_T(
			"e_AltitudeUnitFeet", database_controllerJNI.e_AltitudeUnitFeet_get());
	public final static eAltitudeUnit_T e_AltitudeUnitMeters = new eAltitudeUnit_T(
			"e_AltitudeUnitMeters", database_controllerJNI
					.e_AltitudeUnitMeters_get());

	public final int swigValue() {
		return swigValue;
	}

	public String toString() {
		return swigName;
	}

	/**
	 * Takes a fast path when the value equals its array index, and otherwise falls back to a
	 * linear scan. An int matching no constant throws IllegalArgumentException.
	 */
	public static eAltitudeUnit_T swigToEnum(int swigValue) {
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException("No enum "
				+ eAltitudeUnit_T.class + " with value " + swigValue);
	}

	private eAltitudeUnit_T(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private eAltitudeUnit_T(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		// Resets the counter to the given value plus one, so a constant built later with the
		// name-only constructor follows on from this one.
		swigNext = swigValue + 1;
	}

	private eAltitudeUnit_T(String swigName, eAltitudeUnit_T swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	/**
	 * This line must stay below the constants, because static fields initialize in textual order
	 * and an earlier array would hold nulls.
	 */
	private static eAltitudeUnit_T[] swigValues = { e_AltitudeUnitFeet,
			e_AltitudeUnitMeters };
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
}
