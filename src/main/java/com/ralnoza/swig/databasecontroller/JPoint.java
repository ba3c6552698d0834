/*
 * Wraps a native point object through JNI, holding its native address and a flag that says whether
 * this wrapper must free it. Each public constructor allocates a new native point (empty, copied
 * from another JPoint, or from x and y) and owns it. Accessors and mutators forward that address
 * to native calls, and after delete they pass address 0.
 */
package com.ralnoza.swig.databasecontroller;

public class JPoint {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public JPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null yields 0, so native code receives a null address.
   */
  public static long getCPtr(JPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_JPoint(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public JPoint() {
    this(database_controllerJNI.new_JPoint__SWIG_0(), true);
  }

  public JPoint(JPoint pt) {
    this(database_controllerJNI.new_JPoint__SWIG_1(JPoint.getCPtr(pt), pt), true);
  }

  public JPoint(int xx, int yy) {
    this(database_controllerJNI.new_JPoint__SWIG_2(xx, yy), true);
  }

  public void setX(int xx) {
    database_controllerJNI.JPoint_setX(swigCPtr, this, xx);
  }

  public void setY(int yy) {
    database_controllerJNI.JPoint_setY(swigCPtr, this, yy);
  }

  public void adjust(int dx, int dy) {
    database_controllerJNI.JPoint_adjust(swigCPtr, this, dx, dy);
  }

  public int x() {
    return database_controllerJNI.JPoint_x(swigCPtr, this);
  }

  public int y() {
    return database_controllerJNI.JPoint_y(swigCPtr, this);
  }

}
