package com.ralnoza.swig.databasecontroller;

/**
 * Wraps a native element. The constructors below allocate one this wrapper owns and frees on
 * delete or finalize.
 */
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
    this(database_controllerJNI.new_DatabaseElement__SWIG_0(), true);
  }

  /**
   * Makes a new native copy of elem, owned by this wrapper. Passing elem keeps it reachable during
   * the copy.
   */
  public DatabaseElement(DatabaseElement elem) {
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

  /**
   * Each call returns a new wrapper that owns and frees its own native image.
   */
  public ImageEntity getImage() {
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

  /**
   * The image wrapper is passed so it stays reachable while native code reads it.
   */
  public void setImage(ImageEntity image) {
    database_controllerJNI.DatabaseElement_setImage(swigCPtr, this, ImageEntity.getCPtr(image), image);
  }

}
