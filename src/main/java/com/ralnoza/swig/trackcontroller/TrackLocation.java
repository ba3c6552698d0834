/*
 * Wraps a native location sample with latitude, longitude, time and a float speed, read back
 * through getters that forward the pointer to track_controllerJNI. Constructors either create an
 * owned native object or adopt an existing pointer with the ownership flag the caller gives.
 */
package com.ralnoza.swig.trackcontroller;

public class TrackLocation {
  /**
   * Read from native code during class initialization, so the native library must be loaded before
   * TrackLocation is first used, or initialization fails.
   */
  public static final float SPEED_UNKNOWN = track_controllerJNI.TrackLocation_SPEED_UNKNOWN_get();

  public TrackLocation(double latitude, double longitude, long time, float speed) {
    this(track_controllerJNI.new_TrackLocation__SWIG_1(latitude, longitude, time, speed), true);
  }

  public TrackLocation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TrackLocation() {
    this(track_controllerJNI.new_TrackLocation__SWIG_0(), true);
  }

  /**
   * A null location passes pointer 0 to new_TrackLocation__SWIG_2.
   */
  public TrackLocation(TrackLocation location) {
    this(track_controllerJNI.new_TrackLocation__SWIG_2(TrackLocation.getCPtr(location), location), true);
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

  public static long getCPtr(TrackLocation trackLocation) {
    return (trackLocation == null) ? 0 : trackLocation.swigCPtr;
  }

  /**
   * Only an owning wrapper calls delete_TrackLocation, and zeroing the pointer makes repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        track_controllerJNI.delete_TrackLocation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getLatitude() {
    return track_controllerJNI.TrackLocation_getLatitude(swigCPtr, this);
  }

  public double getLongitude() {
    return track_controllerJNI.TrackLocation_getLongitude(swigCPtr, this);
  }

  public float getSpeed() {
    return track_controllerJNI.TrackLocation_getSpeed(swigCPtr, this);
  }

  public long getTime() {
    return track_controllerJNI.TrackLocation_getTime(swigCPtr, this);
  }
}
