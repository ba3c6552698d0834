/*
 * Wraps a native vector of marker records, which callers create and pass to getAllMarkers or
 * searchMarkers to be filled. Its methods forward to activecaptain_controllerJNI with the vector's
 * address, and element arguments go by their native address. back, get, remove and set each return
 * a new ActiveCaptainMarker that owns the returned address. delete frees the vector only when
 * owned, at most once.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class JActiveCaptainVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public JActiveCaptainVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(JActiveCaptainVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        activecaptain_controllerJNI.delete_JActiveCaptainVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public JActiveCaptainVector() {
    this(activecaptain_controllerJNI.new_JActiveCaptainVector(), true);
  }

  public void add(int index, ActiveCaptainMarker element) {
    // The element goes in by native address, with 0 for null. The index is passed through
    // unchecked.
    activecaptain_controllerJNI.JActiveCaptainVector_add(swigCPtr, this, index, ActiveCaptainMarker.getCPtr(element), element);
  }

  public ActiveCaptainMarker back() {
    // The returned marker wrapper owns its address, so it frees that object when deleted or
    // finalized.
    return new ActiveCaptainMarker(activecaptain_controllerJNI.JActiveCaptainVector_back(swigCPtr, this), true);
  }

  public void clear() {
    activecaptain_controllerJNI.JActiveCaptainVector_clear(swigCPtr, this);
  }

  public ActiveCaptainMarker get(int i) {
    // A new owning wrapper is made for each call, and i is forwarded without a range check.
    return new ActiveCaptainMarker(activecaptain_controllerJNI.JActiveCaptainVector_get(swigCPtr, this, i), true);
  }

  public void push_back(ActiveCaptainMarker element) {
    activecaptain_controllerJNI.JActiveCaptainVector_push_back(swigCPtr, this, ActiveCaptainMarker.getCPtr(element), element);
  }

  public ActiveCaptainMarker remove(int i) {
    // Hands back the removed marker as an owning wrapper.
    return new ActiveCaptainMarker(activecaptain_controllerJNI.JActiveCaptainVector_remove(swigCPtr, this, i), true);
  }

  public ActiveCaptainMarker set(int i, ActiveCaptainMarker element) {
    // The result of the native set is wrapped with ownership true.
    return new ActiveCaptainMarker(activecaptain_controllerJNI.JActiveCaptainVector_set(swigCPtr, this, i, ActiveCaptainMarker.getCPtr(element), element), true);
  }

  public int size() {
    return activecaptain_controllerJNI.JActiveCaptainVector_size(swigCPtr, this);
  }

}
