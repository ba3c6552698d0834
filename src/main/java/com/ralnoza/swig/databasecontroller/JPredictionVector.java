/*
 * Wraps a native sequence of doubles reached through JNI, and every operation passes the stored
 * native address and this wrapper to a native call, so sizes, indexes and returned values all come
 * from the native side. The no-argument constructor allocates the sequence and owns it, while the
 * pointer constructor wraps an existing address with whatever ownership the caller passes.
 */
package com.ralnoza.swig.databasecontroller;

public class JPredictionVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public JPredictionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(JPredictionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when owned, then zeroes the address so a second call, including the
   * one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_JPredictionVector(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public JPredictionVector() {
    this(database_controllerJNI.new_JPredictionVector(), true);
  }

  public void add(int pos, double val) {
    database_controllerJNI.JPredictionVector_add(swigCPtr, this, pos, val);
  }

  public void push_back(double val) {
    database_controllerJNI.JPredictionVector_push_back(swigCPtr, this, val);
  }

  public double set(int pos, double val) {
    return database_controllerJNI.JPredictionVector_set(swigCPtr, this, pos, val);
  }

  public double get(int pos) {
    return database_controllerJNI.JPredictionVector_get(swigCPtr, this, pos);
  }

  public double remove(int pos) {
    return database_controllerJNI.JPredictionVector_remove(swigCPtr, this, pos);
  }

  public int size() {
    return database_controllerJNI.JPredictionVector_size(swigCPtr, this);
  }

  public double back() {
    return database_controllerJNI.JPredictionVector_back(swigCPtr, this);
  }

  public void clear() {
    database_controllerJNI.JPredictionVector_clear(swigCPtr, this);
  }

}
