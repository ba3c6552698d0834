/*
 * Wraps a native query event whose only state is a status, exchanged with native code as an int.
 * The nested DatabaseQueryStatus maps that int to Started or Ended. getStatus throws
 * IllegalArgumentException when the native value matches neither constant.
 */
package com.ralnoza.swig.databasecontroller;

public class DatabaseQueryEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DatabaseQueryEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatabaseQueryEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_DatabaseQueryEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
		delete();
  }

  public DatabaseQueryEvent() {
    // Allocates a native event owned by this wrapper.
    this(database_controllerJNI.new_DatabaseQueryEvent(), true);
  }

  public DatabaseQueryEvent.DatabaseQueryStatus getStatus() {
    // The native int is converted through swigToEnum, which throws on an unknown code.
    return DatabaseQueryEvent.DatabaseQueryStatus.swigToEnum(database_controllerJNI.DatabaseQueryEvent_status_get(swigCPtr, this));
  }

  public void setStatus(DatabaseQueryEvent.DatabaseQueryStatus status) {
    database_controllerJNI.DatabaseQueryEvent_status_set(swigCPtr, this, status.swigValue());
  }

  public final static class DatabaseQueryStatus {
    /**
     * Started takes its value from native code, and Ended is Started plus one; for example, 0
     * gives Ended 1.
     */
    public final static DatabaseQueryStatus Started = new DatabaseQueryStatus("Started", database_controllerJNI.DatabaseQueryEvent_Started_get());
    public final static DatabaseQueryStatus Ended = new DatabaseQueryStatus("Ended");

    public final int swigValue() {
      return swigValue;
    }

    public final String toString() {
      return swigName;
    }

    /**
     * Tries an index lookup first, then a linear scan, and throws when no constant matches.
     */
    public static DatabaseQueryStatus swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DatabaseQueryStatus.class + " with value " + swigValue);
    }

    private DatabaseQueryStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DatabaseQueryStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private DatabaseQueryStatus(String swigName, DatabaseQueryStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    private static int swigNext = 0;
    /**
     * Built after both constants, so neither slot is null.
     */
    private static DatabaseQueryStatus[] swigValues = { Started, Ended };
  }
}
