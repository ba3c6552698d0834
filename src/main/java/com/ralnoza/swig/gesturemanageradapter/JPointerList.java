/*
 * Exposes a native sequence of Touch values, with operations at both ends plus sizing and
 * clearing, each forwarded to gesture_managerJNI on the wrapped address. MotionEvent hands one out
 * through getM_pointerData. Touch elements go in by address and come back out as wrappers that do
 * not own them.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class JPointerList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public JPointerList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(JPointerList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_JPointerList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each of the three public constructors allocates a new native list and owns it: an empty list,
   * n copies of value, or n elements with no value given.
   */
  public JPointerList() {
    this(gesture_managerJNI.new_JPointerList__SWIG_0(), true);
  }

  public JPointerList(long n, Touch value) {
    this(gesture_managerJNI.new_JPointerList__SWIG_1(n, Touch.getCPtr(value), value), true);
  }

  public JPointerList(long n) {
    this(gesture_managerJNI.new_JPointerList__SWIG_2(n), true);
  }

  public void assign(long n, Touch value) {
    gesture_managerJNI.JPointerList_assign(swigCPtr, this, n, Touch.getCPtr(value), value);
  }

  public void push_back(Touch x) {
    gesture_managerJNI.JPointerList_push_back(swigCPtr, this, Touch.getCPtr(x), x);
  }

  public void push_front(Touch x) {
    gesture_managerJNI.JPointerList_push_front(swigCPtr, this, Touch.getCPtr(x), x);
  }

  public void pop_back() {
    gesture_managerJNI.JPointerList_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    gesture_managerJNI.JPointerList_pop_front(swigCPtr, this);
  }

  /**
   * Wraps the first element's address with ownership false, so deleting or finalizing the returned
   * Touch never frees it; that memory stays with the list.
   */
  public Touch front() {
    return new Touch(gesture_managerJNI.JPointerList_front(swigCPtr, this), false);
  }

  public Touch back() {
    return new Touch(gesture_managerJNI.JPointerList_back(swigCPtr, this), false);
  }

  public long size() {
    return gesture_managerJNI.JPointerList_size(swigCPtr, this);
  }

  public long max_size() {
    return gesture_managerJNI.JPointerList_max_size(swigCPtr, this);
  }

  public boolean empty() {
    return gesture_managerJNI.JPointerList_empty(swigCPtr, this);
  }

  public void clear() {
    gesture_managerJNI.JPointerList_clear(swigCPtr, this);
  }

  /**
   * Changes the element count to n, using value for any elements added; the one-argument overload
   * below leaves value out.
   */
  public void resize(long n, Touch value) {
    gesture_managerJNI.JPointerList_resize__SWIG_0(swigCPtr, this, n, Touch.getCPtr(value), value);
  }

  public void resize(long n) {
    gesture_managerJNI.JPointerList_resize__SWIG_1(swigCPtr, this, n);
  }

}
