/*
 * Bridges a native pan listener to Java. The name constructor creates the native listener and
 * connects this object to it, so that native callbacks can reach a Java subclass's
 * onPanRecognized. Ownership of the native memory can be moved between Java and native code.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class PanListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PanListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PanListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_PanListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onPanRecognized(PanEvent arg0) {
    gesture_managerJNI.PanListener_onPanRecognized(swigCPtr, this, PanEvent.getCPtr(arg0), arg0);
  }

  /**
   * The connect call must come after this(...) has set swigCPtr and swigCMemOwn, because it passes
   * both.
   */
  public PanListener(String name) {
    this(gesture_managerJNI.new_PanListener(name), true);
    gesture_managerJNI.PanListener_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, Java's delete() and finalize() no longer free the native listener, and the
   * native side is told that it holds it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    gesture_managerJNI.PanListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    gesture_managerJNI.PanListener_change_ownership(this, swigCPtr, true);
  }

}
