/*
 * Maps three level-change modes to ints. Only the first value comes from native code, and each
 * later constant takes the next int after the previous one. swigToEnum maps an int back to its
 * constant, and any unknown int throws IllegalArgumentException.
 */
package com.ralnoza.swig.databasecontroller;

public final class eChangeLevelMode_T {
    public final static eChangeLevelMode_T e_ChangeLevelModeScalesOverAndUnderZoom = new eChangeLevelMode_T("e_ChangeLevelModeScalesOverAndUnderZoom", database_controllerJNI.e_ChangeLevelModeScalesOverAndUnderZoom_get());
    /**
     * Numbered in declaration order. If native code returns 0, the three constants are 0, 1 and 2,
     * every swigToEnum lookup takes the index fast path, and reordering these lines would change
     * the numbers.
     */
    public final static eChangeLevelMode_T e_ChangeLevelModeZoomRangeMode = new eChangeLevelMode_T("e_ChangeLevelModeZoomRangeMode");
    public final static eChangeLevelMode_T e_ChangeLevelModeZoomRangeNoVirtualCartography = new eChangeLevelMode_T("e_ChangeLevelModeZoomRangeNoVirtualCartography");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static eChangeLevelMode_T swigToEnum(int swigValue) {
        // The fast path requires that the value lies within the array bounds and that the constant
        // stored at that index actually carries that value.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + eChangeLevelMode_T.class + " with value " + swigValue);
    }

    private eChangeLevelMode_T(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private eChangeLevelMode_T(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private eChangeLevelMode_T(String swigName, eChangeLevelMode_T swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    /**
     * Must follow the constants it lists, since static initializers run top to bottom.
     */
    private static eChangeLevelMode_T[] swigValues = {e_ChangeLevelModeScalesOverAndUnderZoom, e_ChangeLevelModeZoomRangeMode, e_ChangeLevelModeZoomRangeNoVirtualCartography};
    /**
     * Reset to 0 only after all three constants are built. Before that it starts at the default 0,
     * and the first constructor overwrites it.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

}
