package com.ralnoza.swig.databasecontroller;

public final class DatabaseQueryEvent$DatabaseQueryStatus {
  /**
   * Started takes its value from native code, and Ended is Started plus one. For example, 0 gives
   * Ended 1.
   */
  public final static DatabaseQueryEvent$DatabaseQueryStatus Started = new DatabaseQueryEvent$DatabaseQueryStatus("Started", database_controllerJNI.DatabaseQueryEvent_Started_get());
  public final static DatabaseQueryEvent$DatabaseQueryStatus Ended = new DatabaseQueryEvent$DatabaseQueryStatus("Ended");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * The direct index is used only when it holds the matching value. Otherwise a scan runs, and no
   * match throws.
   */
  public static DatabaseQueryEvent$DatabaseQueryStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DatabaseQueryEvent$DatabaseQueryStatus.class + " with value " + swigValue);
  }

  private DatabaseQueryEvent$DatabaseQueryStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DatabaseQueryEvent$DatabaseQueryStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DatabaseQueryEvent$DatabaseQueryStatus(String swigName, DatabaseQueryEvent$DatabaseQueryStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * This must be declared after the constants so it holds them rather than nulls.
   */
  private static DatabaseQueryEvent$DatabaseQueryStatus[] swigValues = { Started, Ended };
}
