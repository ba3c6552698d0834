/*
 * Java handle on a native favorite record. The constructors create the native object and take
 * ownership of it, and each getter reads one field back through a native call that uses the stored
 * pointer. delete, or the finalizer, frees the native record only while this wrapper owns it, and
 * afterwards the pointer is 0.
 */
package com.ralnoza.swig.favoritecontroller;

public class Favorite {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. Pass true only when this wrapper should free that memory,
   * because delete will then release it.
   */
  public Favorite(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Favorite obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        favorite_controllerJNI.delete_Favorite(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Favorite() {
    this(favorite_controllerJNI.new_Favorite__SWIG_0(), true);
  }

  public Favorite(int id, double latitude, double longitude, String name, String description, long time, int color) {
    this(favorite_controllerJNI.new_Favorite__SWIG_1(id, latitude, longitude, name, description, time, color), true);
  }

  public int getFavoriteId() {
    return favorite_controllerJNI.Favorite_getFavoriteId(swigCPtr, this);
  }

  public double getLatitude() {
    return favorite_controllerJNI.Favorite_getLatitude(swigCPtr, this);
  }

  public double getLongitude() {
    return favorite_controllerJNI.Favorite_getLongitude(swigCPtr, this);
  }

  public String getName() {
    return favorite_controllerJNI.Favorite_getName(swigCPtr, this);
  }

  public String getDesc() {
    return favorite_controllerJNI.Favorite_getDesc(swigCPtr, this);
  }

  public long getTime() {
    return favorite_controllerJNI.Favorite_getTime(swigCPtr, this);
  }

  public int getColor() {
    return favorite_controllerJNI.Favorite_getColor(swigCPtr, this);
  }

}
