/*
 * Drives native gesture recognition from Java. Callers register listener wrappers with the add
 * methods, remove them by a String, and feed touch input through recognizeMotionEvent. Each call
 * forwards this object's native address together with the argument's address from its getCPtr, so
 * the registered listeners are held on the native side rather than in Java fields.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class GestureManagerAdapterInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * This is the only constructor, so an adapter always wraps an address obtained elsewhere;
   * cMemoryOwn decides whether delete() frees that address.
   */
  public GestureManagerAdapterInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GestureManagerAdapterInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native adapter only when owned, then zeroes the pointer. Any method called
   * afterward passes address 0 to gesture_managerJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_GestureManagerAdapterInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null listener reaches native code as address 0. The Java object is passed as well, which
   * keeps it reachable for the duration of the call.
   */
  public void addDoubleTapListener(DoubleTapListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addDoubleTapListener(swigCPtr, this, DoubleTapListener.getCPtr(listener), listener);
  }

  public void addPanListener(PanListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addPanListener(swigCPtr, this, PanListener.getCPtr(listener), listener);
  }

  public void addPinchListener(PinchListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addPinchListener(swigCPtr, this, PinchListener.getCPtr(listener), listener);
  }

  public void addRotationListener(RotationListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addRotationListener(swigCPtr, this, RotationListener.getCPtr(listener), listener);
  }

  public void addTapListener(TapListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addTapListener(swigCPtr, this, TapListener.getCPtr(listener), listener);
  }

  public void addTouchDownListener(TouchDownListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addTouchDownListener(swigCPtr, this, TouchDownListener.getCPtr(listener), listener);
  }

  public void addTouchUpListener(TouchUpListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addTouchUpListener(swigCPtr, this, TouchUpListener.getCPtr(listener), listener);
  }

  public void addTwoFingerVScrollListener(TwoFingerVScrollListener listener) {
    gesture_managerJNI.GestureManagerAdapterInterface_addTwoFingerVScrollListener(swigCPtr, this, TwoFingerVScrollListener.getCPtr(listener), listener);
  }

  /**
   * Only the event's address and object cross over, so whatever was set through MotionEvent's
   * setters beforehand is what the native side receives.
   */
  public void recognizeMotionEvent(MotionEvent e) {
    gesture_managerJNI.GestureManagerAdapterInterface_recognizeMotionEvent(swigCPtr, this, MotionEvent.getCPtr(e), e);
  }

  /**
   * The String is forwarded unchanged, and how it is matched to a registered listener is decided
   * natively. PanListener and PinchListener take a name when they are built with their String
   * constructor.
   */
  public void removePanListener(String arg0) {
    gesture_managerJNI.GestureManagerAdapterInterface_removePanListener(swigCPtr, this, arg0);
  }

  public void removePinchListener(String arg0) {
    gesture_managerJNI.GestureManagerAdapterInterface_removePinchListener(swigCPtr, this, arg0);
  }

  public void removeRotationListener(String arg0) {
    gesture_managerJNI.GestureManagerAdapterInterface_removeRotationListener(swigCPtr, this, arg0);
  }

  public void removeTapListener(String arg0) {
    gesture_managerJNI.GestureManagerAdapterInterface_removeTapListener(swigCPtr, this, arg0);
  }

  public void removeTouchDownListener(String arg0) {
    gesture_managerJNI.GestureManagerAdapterInterface_removeTouchDownListener(swigCPtr, this, arg0);
  }

  public void removeTouchUpListener(String arg0) {
    gesture_managerJNI.GestureManagerAdapterInterface_removeTouchUpListener(swigCPtr, this, arg0);
  }

  public void removeTwoFingerVScrollListener(String arg0) {
    gesture_managerJNI.GestureManagerAdapterInterface_removeTwoFingerVScrollListener(swigCPtr, this, arg0);
  }

}
