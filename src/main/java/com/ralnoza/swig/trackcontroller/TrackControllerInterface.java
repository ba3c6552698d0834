/*
 * Drives a native object held as swigCPtr through track_controllerJNI. init takes an ID, a data
 * directory and a track limit. startTrack, updateTrack and stopTrack pass position samples, and
 * per-index calls read, rename, show or hide, and delete tracks. The list methods return nothing
 * and instead give the native side the pointer of a caller-supplied JTrackInfoVector or
 * JTrackLocationVector. The only constructor adopts an existing pointer and ownership flag.
 */
package com.ralnoza.swig.trackcontroller;

public class TrackControllerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TrackControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TrackControllerInterface tci) {
    return (tci == null) ? 0 : tci.swigCPtr;
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer afterwards, so later calls,
   * including from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        track_controllerJNI.delete_TrackControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void deleteTrack(int trackIndex) {
    track_controllerJNI.TrackControllerInterface_deleteTrack(swigCPtr, this, trackIndex);
  }

  protected void finalize() {
    delete();
  }

  public String getID() {
    return track_controllerJNI.TrackControllerInterface_getID(swigCPtr, this);
  }

  /**
   * The new TrackInfo owns its native object, so deleting or finalizing it calls delete_TrackInfo.
   */
  public TrackInfo getTrackInfo(int trackIndex) {
    return new TrackInfo(track_controllerJNI.TrackControllerInterface_getTrackInfo(swigCPtr, this, trackIndex), true);
  }

  public void getTrackInfoList(JTrackInfoVector infos) {
    track_controllerJNI.TrackControllerInterface_getTrackInfoList(swigCPtr, this, JTrackInfoVector.getCPtr(infos), infos);
  }

  /**
   * A null locations vector is passed as pointer 0.
   */
  public void getTrackLocationList(int trackIndex, JTrackLocationVector locations) {
    track_controllerJNI.TrackControllerInterface_getTrackLocationList(swigCPtr, this, trackIndex, JTrackLocationVector.getCPtr(locations), locations);
  }

  public void init(String controllerID, String dataDir, int trackLimit) {
    track_controllerJNI.TrackControllerInterface_init(swigCPtr, this, controllerID, dataDir, trackLimit);
  }

  public void setTrackName(int trackIndex, String name) {
    track_controllerJNI.TrackControllerInterface_setTrackName(swigCPtr, this, trackIndex, name);
  }

  public void setTrackVisibility(int trackIndex, boolean visibility) {
    track_controllerJNI.TrackControllerInterface_setTrackVisibility(swigCPtr, this, trackIndex, visibility);
  }

  public void startTrack() {
    track_controllerJNI.TrackControllerInterface_startTrack(swigCPtr, this);
  }

  public void stopTrack() {
    track_controllerJNI.TrackControllerInterface_stopTrack(swigCPtr, this);
  }

  public void updateTrack(double latitude, double longitude, long time, double speed) {
    track_controllerJNI.TrackControllerInterface_updateTrack(swigCPtr, this, latitude, longitude, time, speed);
  }
}
