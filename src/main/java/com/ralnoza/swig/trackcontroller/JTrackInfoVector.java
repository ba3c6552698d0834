/*
 * Exposes a native list of TrackInfo objects through index-based calls, each forwarding the native
 * pointer to track_controllerJNI. Elements go in as TrackInfo pointers. Each element that back,
 * get, remove or set hands out comes back wrapped in a new TrackInfo marked as owning its native
 * object. That wrapper's delete or finalization calls delete_TrackInfo on it.
 */
package com.ralnoza.swig.trackcontroller;

public class JTrackInfoVector {
  public JTrackInfoVector() {
    this(track_controllerJNI.new_JTrackInfoVector(), true);
  }

  private long swigCPtr;
  /**
   * When true, delete also calls delete_JTrackInfoVector.
   */
  protected boolean swigCMemOwn;

  public JTrackInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(JTrackInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The element wrapper is passed with its pointer so it stays reachable during the native call,
   * and a null info becomes pointer 0.
   */
  public void add(int index, TrackInfo info) {
    track_controllerJNI.JTrackInfoVector_add(swigCPtr, this, index, TrackInfo.getCPtr(info), info);
  }

  public TrackInfo back() {
    return new TrackInfo(track_controllerJNI.JTrackInfoVector_back(swigCPtr, this), true);
  }

  public void clear() {
    track_controllerJNI.JTrackInfoVector_clear(swigCPtr, this);
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer afterwards, so later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        track_controllerJNI.delete_JTrackInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public TrackInfo get(int index) {
    return new TrackInfo(track_controllerJNI.JTrackInfoVector_get(swigCPtr, this, index), true);
  }

  public void push_back(TrackInfo info) {
    track_controllerJNI.JTrackInfoVector_push_back(swigCPtr, this, TrackInfo.getCPtr(info), info);
  }

  public TrackInfo remove(int index) {
    return new TrackInfo(track_controllerJNI.JTrackInfoVector_remove(swigCPtr, this, index), true);
  }

  public TrackInfo set(int index, TrackInfo info) {
    return new TrackInfo(track_controllerJNI.JTrackInfoVector_set(swigCPtr, this, index, TrackInfo.getCPtr(info), info), true);
  }

  public int size() {
    return track_controllerJNI.JTrackInfoVector_size(swigCPtr, this);
  }
}
