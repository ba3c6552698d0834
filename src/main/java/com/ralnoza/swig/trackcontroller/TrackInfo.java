/*
 * Wraps a native object for one track, whose getters each forward the pointer to their
 * track_controllerJNI counterpart. Three constructors create a new owned native object: from all
 * field values, from nothing, or from another TrackInfo. The (cPtr, cMemoryOwn) constructor adopts
 * an existing pointer, which is how JTrackInfoVector and TrackControllerInterface return elements.
 */
package com.ralnoza.swig.trackcontroller;

public class TrackInfo {
  public TrackInfo(int id, String name, double avgSpeed, long startTime, long endTime, double startLat, double startLon, double endLat, double endLon, double distance, double maxSpeed, double minSpeed, boolean visible) {
    this(track_controllerJNI.new_TrackInfo__SWIG_1(id, name, avgSpeed, startTime, endTime, startLat, startLon, endLat, endLon, distance, maxSpeed, minSpeed, visible), true);
  }

  public TrackInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TrackInfo() {
    this(track_controllerJNI.new_TrackInfo__SWIG_0(), true);
  }

  /**
   * A null copy passes pointer 0 to new_TrackInfo__SWIG_2.
   */
  public TrackInfo(TrackInfo copy) {
    this(track_controllerJNI.new_TrackInfo__SWIG_2(TrackInfo.getCPtr(copy), copy), true);
  }

  /**
   * These fields lack initializers, so the values stored by the this(...) calls above are kept
   * even though they are declared later.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public static long getCPtr(TrackInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper calls delete_TrackInfo, while a non-owning one just zeroes its pointer.
   * Any getter called afterwards passes 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        track_controllerJNI.delete_TrackInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getAvgSpeed() {
    return track_controllerJNI.TrackInfo_getAvgSpeed(swigCPtr, this);
  }

  public double getDistance() {
    return track_controllerJNI.TrackInfo_getDistance(swigCPtr, this);
  }

  public double getEndLat() {
    return track_controllerJNI.TrackInfo_getEndLat(swigCPtr, this);
  }

  public double getEndLon() {
    return track_controllerJNI.TrackInfo_getEndLon(swigCPtr, this);
  }

  public long getEndTime() {
    return track_controllerJNI.TrackInfo_getEndTime(swigCPtr, this);
  }

  public int getId() {
    return track_controllerJNI.TrackInfo_getId(swigCPtr, this);
  }

  public double getMaxSpeed() {
    return track_controllerJNI.TrackInfo_getMaxSpeed(swigCPtr, this);
  }

  public double getMinSpeed() {
    return track_controllerJNI.TrackInfo_getMinSpeed(swigCPtr, this);
  }

  public String getName() {
    return track_controllerJNI.TrackInfo_getName(swigCPtr, this);
  }

  public double getStartLat() {
    return track_controllerJNI.TrackInfo_getStartLat(swigCPtr, this);
  }

  public double getStartLon() {
    return track_controllerJNI.TrackInfo_getStartLon(swigCPtr, this);
  }

  public long getStartTime() {
    return track_controllerJNI.TrackInfo_getStartTime(swigCPtr, this);
  }

  public boolean isVisible() {
    return track_controllerJNI.TrackInfo_isVisible(swigCPtr, this);
  }
}
