/*
 * Wraps a native database record that holds an id, a name, text coordinates, a description, a
 * distance and an image. Every getter and setter is a direct native call on the wrapped pointer.
 * The nested DatabaseType converts between native int codes and Java constants;
 * getDatabaseElements in InfoControllerInterface reports its result as one of these.
 */
package com.ralnoza.swig.databasecontroller;

public class DatabaseElement {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DatabaseElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatabaseElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_DatabaseElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
		delete();
  }

  public DatabaseElement() {
    // Allocates a new native element, which this wrapper owns.
    this(database_controllerJNI.new_DatabaseElement__SWIG_0(), true);
  }

  public DatabaseElement(DatabaseElement elem) {
    // Builds an owned native element from elem; a null elem is passed as pointer 0.
    this(database_controllerJNI.new_DatabaseElement__SWIG_1(getCPtr(elem), elem), true);
  }

  public int getId() {
    return database_controllerJNI.DatabaseElement_getId(swigCPtr, this);
  }

  public String getName() {
    return database_controllerJNI.DatabaseElement_getName(swigCPtr, this);
  }

  public String getLongitude() {
    return database_controllerJNI.DatabaseElement_getLongitude(swigCPtr, this);
  }

  public String getLatitude() {
    return database_controllerJNI.DatabaseElement_getLatitude(swigCPtr, this);
  }

  public String getDescription() {
    return database_controllerJNI.DatabaseElement_getDescription(swigCPtr, this);
  }

  public String getDistance() {
    return database_controllerJNI.DatabaseElement_getDistance(swigCPtr, this);
  }

  public ImageEntity getImage() {
    // The returned ImageEntity owns the native pointer it receives, so it frees that object when
    // it is deleted or finalized.
    return new ImageEntity(database_controllerJNI.DatabaseElement_getImage(swigCPtr, this), true);
  }

  public void setId(int id) {
    database_controllerJNI.DatabaseElement_setId(swigCPtr, this, id);
  }

  public void setName(String name) {
    database_controllerJNI.DatabaseElement_setName(swigCPtr, this, name);
  }

  public void setLongitude(String longitude) {
    database_controllerJNI.DatabaseElement_setLongitude(swigCPtr, this, longitude);
  }

  public void setLatitude(String latitude) {
    database_controllerJNI.DatabaseElement_setLatitude(swigCPtr, this, latitude);
  }

  public void setDescription(String description) {
    database_controllerJNI.DatabaseElement_setDescription(swigCPtr, this, description);
  }

  public void setDistance(String distance) {
    database_controllerJNI.DatabaseElement_setDistance(swigCPtr, this, distance);
  }

  public void setImage(ImageEntity image) {
    // Passes the image's pointer with the image itself, so the image wrapper stays reachable
    // during the call.
    database_controllerJNI.DatabaseElement_setImage(swigCPtr, this, ImageEntity.getCPtr(image), image);
  }

  /** enum type of all element present in the data base */
  public final static class DatabaseType {
    /**
     * None and List take their values from native code. Each later constant without an explicit
     * value takes the previous value plus one, through swigNext. For example, if List is 1, then
     * ListNoFather is 2, Description 3, Multimedia 4 and TideStream 5.
     */
    public final static DatabaseType None = new DatabaseType("None", database_controllerJNI.DatabaseElement_None_get());
    public final static DatabaseType List = new DatabaseType("List", database_controllerJNI.DatabaseElement_List_get());
    public final static DatabaseType ListNoFather = new DatabaseType("ListNoFather");
    public final static DatabaseType Description = new DatabaseType("Description");
    public final static DatabaseType Multimedia = new DatabaseType("Multimedia");
    public final static DatabaseType TideStream = new DatabaseType("TideStream");

    public final int swigValue() {
      return swigValue;
    }

    public final String toString() {
      return swigName;
    }

    /**
     * Fast path: when the code equals its own index in swigValues, that slot is returned directly.
     * Otherwise every entry is scanned, and a code matching no constant throws
     * IllegalArgumentException.
     */
    public static DatabaseType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DatabaseType.class + " with value " + swigValue);
    }

    private DatabaseType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DatabaseType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Sets the counter that the following constructor without a value uses.
      swigNext = swigValue+1;
    }

    private DatabaseType(String swigName, DatabaseType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * Static fields are initialized in the order they appear. The constants above are built before
     * this initializer runs, and this line then resets the counter to 0 once all of them exist.
     */
    private static int swigNext = 0;
    /**
     * Must come after the constants so that none of its slots is null. Its order also sets which
     * codes the index fast path in swigToEnum can hit.
     */
    private static DatabaseType[] swigValues = { None, List, ListNoFather, Description, Multimedia, TideStream };
  }
}
