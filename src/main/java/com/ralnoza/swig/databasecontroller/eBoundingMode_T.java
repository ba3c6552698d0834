/*
 * Maps the two bounding modes to ints: Manual takes its value from native code, and Auto is
 * numbered as the next int. swigToEnum converts an int back to the constant, falling back to a
 * scan when the value is not its array index.
 */
package com.ralnoza.swig.databasecontroller;

public final class eBoundingMode_T {
    public final static eBoundingMode_T e_BoundingModeManual = new eBoundingMode_T("e_BoundingModeManual", database_controllerJNI.e_BoundingModeManual_get());
    /**
     * Uses swigNext, which the Manual constructor just set to Manual's value plus one. If native
     * code returns 5, Auto gets 6, and swigToEnum(6) misses the fast path (6 is not below the
     * length 2) but finds Auto in the scan.
     */
    public final static eBoundingMode_T e_BoundingModeAuto = new eBoundingMode_T("e_BoundingModeAuto");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static eBoundingMode_T swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + eBoundingMode_T.class + " with value " + swigValue);
    }

    private eBoundingMode_T(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private eBoundingMode_T(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private eBoundingMode_T(String swigName, eBoundingMode_T swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    private static eBoundingMode_T[] swigValues = {e_BoundingModeManual, e_BoundingModeAuto};
    /**
     * This line runs after both constants are built, so resetting to 0 here leaves their values
     * unchanged.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

}
