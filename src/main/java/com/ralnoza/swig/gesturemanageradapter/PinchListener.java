/*
 * Bridges a native pinch listener to Java. The name constructor creates the native listener and
 * connects this object to it, so that native callbacks can reach a Java subclass's
 * onPinchRecognized. Ownership of the native memory can be moved in either direction.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class PinchListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PinchListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PinchListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_PinchListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onPinchRecognized(PinchEvent arg0) {
    gesture_managerJNI.PinchListener_onPinchRecognized(swigCPtr, this, PinchEvent.getCPtr(arg0), arg0);
  }

  /**
   * The connect call relies on this(...) having already set swigCPtr and swigCMemOwn, because it
   * passes both.
   */
  public PinchListener(String name) {
    this(gesture_managerJNI.new_PinchListener(name), true);
    gesture_managerJNI.PinchListener_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    gesture_managerJNI.PinchListener_change_ownership(this, swigCPtr, false);
  }

  /**
   * Sets the flag so that Java's delete() and finalize() free the native listener, and tells the
   * native side it no longer holds it.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    gesture_managerJNI.PinchListener_change_ownership(this, swigCPtr, true);
  }

}
