package com.ralnoza.swig.databasecontroller;

/** enum type of all element present in the data base */
public final class DatabaseElement$DatabaseType {
  /**
   * None and List take their values from native code. Each later constant is the previous value
   * plus one, because constructors share swigNext. For example, if List is 5, ListNoFather is 6
   * and TideStream is 9. Reordering these lines changes the values.
   */
  public final static DatabaseElement$DatabaseType None = new DatabaseElement$DatabaseType("None", database_controllerJNI.DatabaseElement_None_get());
  public final static DatabaseElement$DatabaseType List = new DatabaseElement$DatabaseType("List", database_controllerJNI.DatabaseElement_List_get());
  public final static DatabaseElement$DatabaseType ListNoFather = new DatabaseElement$DatabaseType("ListNoFather");
  public final static DatabaseElement$DatabaseType Description = new DatabaseElement$DatabaseType("Description");
  public final static DatabaseElement$DatabaseType Multimedia = new DatabaseElement$DatabaseType("Multimedia");
  public final static DatabaseElement$DatabaseType TideStream = new DatabaseElement$DatabaseType("TideStream");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * The index lookup only hits when values run 0..n-1. Otherwise a linear scan is used. An unknown
   * value throws IllegalArgumentException.
   */
  public static DatabaseElement$DatabaseType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DatabaseElement$DatabaseType.class + " with value " + swigValue);
  }

  private DatabaseElement$DatabaseType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DatabaseElement$DatabaseType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DatabaseElement$DatabaseType(String swigName, DatabaseElement$DatabaseType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * This initializer runs after the constants above, so resetting to 0 does not affect them.
   */
  private static int swigNext = 0;
  /**
   * This must come after the constants, or it would hold nulls.
   */
  private static DatabaseElement$DatabaseType[] swigValues = { None, List, ListNoFather, Description, Multimedia, TideStream };
}
