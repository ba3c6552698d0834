/*
 * Mirrors a native touch record with an id and x/y coordinates. Each getter and setter reads or
 * writes the native fields through the pointer, keeping no Java copy, and the no-argument
 * constructor allocates a record that this wrapper owns and frees once.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class Touch {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Touch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Touch() {
    this(gesture_managerJNI.new_Touch(), true);
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  public static long getCPtr(Touch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_Touch(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Accessors pass the current pointer, which delete resets to 0, so use them only before delete.
   */
  public int getId() {
    return gesture_managerJNI.Touch_id_get(swigCPtr, this);
  }

  public int getX() {
    return gesture_managerJNI.Touch_x_get(swigCPtr, this);
  }

  public int getY() {
    return gesture_managerJNI.Touch_y_get(swigCPtr, this);
  }

  public void setId(int value) {
    gesture_managerJNI.Touch_id_set(swigCPtr, this, value);
  }

  public void setX(int value) {
    gesture_managerJNI.Touch_x_set(swigCPtr, this, value);
  }

  public void setY(int value) {
    gesture_managerJNI.Touch_y_set(swigCPtr, this, value);
  }

}
