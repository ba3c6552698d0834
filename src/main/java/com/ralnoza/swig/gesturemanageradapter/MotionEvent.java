/*
 * Carries one touch input for GestureManagerAdapterInterface.recognizeMotionEvent: an action code,
 * a pointer index, a list of Touch points and a pixels-per-inch figure. All of these are stored
 * natively and reached through gesture_managerJNI.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class MotionEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MotionEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MotionEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_MotionEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MotionEvent() {
    this(gesture_managerJNI.new_MotionEvent(), true);
  }

  /**
   * Converts the stored integer through Action.swigToEnum, which throws IllegalArgumentException
   * if it matches none of the six constants.
   */
  public Action getM_action() {
    return Action.swigToEnum(gesture_managerJNI.MotionEvent_m_action_get(swigCPtr, this));
  }

  public double getM_pixelsForInch() {
    return gesture_managerJNI.MotionEvent_m_pixelsForInch_get(swigCPtr, this);
  }

  /**
   * A zero address yields null. Otherwise the returned list does not own its memory, which stays
   * with this event.
   */
  public JPointerList getM_pointerData() {
    long cPtr = gesture_managerJNI.MotionEvent_m_pointerData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new JPointerList(cPtr, false);
  }

  public int getM_pointerIndex() {
    return gesture_managerJNI.MotionEvent_m_pointerIndex_get(swigCPtr, this);
  }

  /**
   * A null Action throws NullPointerException here, before any native call is made.
   */
  public void setM_action(Action value) {
    gesture_managerJNI.MotionEvent_m_action_set(swigCPtr, this, value.swigValue());
  }

  public void setM_pixelsForInch(double value) {
    gesture_managerJNI.MotionEvent_m_pixelsForInch_set(swigCPtr, this, value);
  }

  public void setM_pointerData(JPointerList value) {
    gesture_managerJNI.MotionEvent_m_pointerData_set(swigCPtr, this, JPointerList.getCPtr(value), value);
  }

  public void setM_pointerIndex(int value) {
    gesture_managerJNI.MotionEvent_m_pointerIndex_set(swigCPtr, this, value);
  }

}
