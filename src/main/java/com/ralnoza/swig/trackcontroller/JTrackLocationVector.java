/*
 * Exposes a native list of TrackLocation objects through index-based calls, each forwarding the
 * native pointer to track_controllerJNI. Elements go in as TrackLocation pointers. Each element
 * returned by back, get, remove or set is wrapped in a new TrackLocation marked as owning its
 * native object. Deleting or finalizing that wrapper calls delete_TrackLocation on it.
 */
package com.ralnoza.swig.trackcontroller;

public class JTrackLocationVector {
  public JTrackLocationVector() {
    this(track_controllerJNI.new_JTrackLocationVector(), true);
  }

  private long swigCPtr;
  /**
   * When true, delete also calls delete_JTrackLocationVector.
   */
  protected boolean swigCMemOwn;

  public JTrackLocationVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(JTrackLocationVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The element wrapper is passed with its pointer so it stays reachable during the native call,
   * and a null location becomes pointer 0.
   */
  public void add(int index, TrackLocation location) {
    track_controllerJNI.JTrackLocationVector_add(swigCPtr, this, index, TrackLocation.getCPtr(location), location);
  }

  public TrackLocation back() {
    return new TrackLocation(track_controllerJNI.JTrackLocationVector_back(swigCPtr, this), true);
  }

  public void clear() {
    track_controllerJNI.JTrackLocationVector_clear(swigCPtr, this);
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer afterwards, so a second call,
   * such as from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        track_controllerJNI.delete_JTrackLocationVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public TrackLocation get(int index) {
    return new TrackLocation(track_controllerJNI.JTrackLocationVector_get(swigCPtr, this, index), true);
  }

  public void push_back(TrackLocation location) {
    track_controllerJNI.JTrackLocationVector_push_back(swigCPtr, this, TrackLocation.getCPtr(location), location);
  }

  public TrackLocation remove(int index) {
    return new TrackLocation(track_controllerJNI.JTrackLocationVector_remove(swigCPtr, this, index), true);
  }

  public TrackLocation set(int index, TrackLocation location) {
    return new TrackLocation(track_controllerJNI.JTrackLocationVector_set(swigCPtr, this, index, TrackLocation.getCPtr(location), location), true);
  }

  public int size() {
    return track_controllerJNI.JTrackLocationVector_size(swigCPtr, this);
  }
}
