/*
 * Wraps a native controller object whose address is held in swigCPtr, and forwards every call to a
 * static method of activecaptain_controllerJNI, passing that address together with this wrapper.
 * Through it, markers are added, fetched, listed, searched, hit-tested and deleted, and marker
 * details, reviews and their timestamps are read and written. Each method is a single forwarding
 * call, and the wrapper itself enforces no order among them. The native object is released at most
 * once: delete clears the ownership flag before the native delete, then zeroes the pointer, and
 * finalize calls delete when the wrapper is collected.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class ActiveCaptainControllerInterface {
  /**
   * Native address of the wrapped controller. It becomes 0 after delete, and from then on every
   * method passes 0 to activecaptain_controllerJNI.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object. The flag is taken from cMemoryOwn at construction
   * and cleared on the first delete.
   */
  protected boolean swigCMemOwn;
  
  public ActiveCaptainControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Static so that a null wrapper can be passed: null maps to address 0 instead of throwing.
   */
  public static long getCPtr(ActiveCaptainControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that the finalizer and a caller cannot both free the object. Clearing the flag
   * first makes a second call skip the native delete. The pointer is zeroed even for a non-owning
   * wrapper, which then simply detaches without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        activecaptain_controllerJNI.delete_ActiveCaptainControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int addMarker(double latitude, double longitude, String name, String desc, long time, String bitmapPath, String imageURL) {
    return activecaptain_controllerJNI.ActiveCaptainControllerInterface_addMarker(swigCPtr, this, latitude, longitude, name, desc, time, bitmapPath, imageURL);
  }

  public void deleteMarker(int markerID) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_deleteMarker(swigCPtr, this, markerID);
  }

  public void deleteAllMarkers() {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_deleteAllMarkers(swigCPtr, this);
  }

  public ActiveCaptainMarker getMarker(int markerID) {
    // The returned marker wrapper is built with ownership true, so its own delete or finalize
    // frees whatever native address this call returns. A new Java wrapper is made on every call.
    return new ActiveCaptainMarker(activecaptain_controllerJNI.ActiveCaptainControllerInterface_getMarker(swigCPtr, this, markerID), true);
  }

  public void defineDatabase(String jdbURL) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_defineDatabase(swigCPtr, this, jdbURL);
  }

  public void init(String jdbURL, String thumbnailDirectoryURL, int maxNumberOfMarkers) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_init(swigCPtr, this, jdbURL, thumbnailDirectoryURL, maxNumberOfMarkers);
  }

  public boolean isDatabaseDefined() {
    return activecaptain_controllerJNI.ActiveCaptainControllerInterface_isDatabaseDefined(swigCPtr, this);
  }

  public String getID() {
    return activecaptain_controllerJNI.ActiveCaptainControllerInterface_getID(swigCPtr, this);
  }

  public void getAllMarkers(JActiveCaptainVector markers) {
    // The caller supplies and keeps the vector. Both its native address and the wrapper are
    // passed, so the native side can fill it in place, and a null vector passes address 0.
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_getAllMarkers(swigCPtr, this, JActiveCaptainVector.getCPtr(markers), markers);
  }

  public void searchMarkers(JActiveCaptainVector markers, String str) {
    // Results go into the caller's vector in the same way as getAllMarkers, with str passed
    // through as the search text.
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_searchMarkers(swigCPtr, this, JActiveCaptainVector.getCPtr(markers), markers, str);
  }

  public int detectClicked(int x, int y) {
    return activecaptain_controllerJNI.ActiveCaptainControllerInterface_detectClicked(swigCPtr, this, x, y);
  }

  public void setShowDbMarkers(boolean show) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_setShowDbMarkers(swigCPtr, this, show);
  }

  public boolean isShowDbMarkers() {
    return activecaptain_controllerJNI.ActiveCaptainControllerInterface_isShowDbMarkers(swigCPtr, this);
  }

  public void setDetailsUpdateTimeStamp(long detailsUpdateTimeStamp) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_setDetailsUpdateTimeStamp(swigCPtr, this, detailsUpdateTimeStamp);
  }

  public long getDetailsUpdateTimeStamp() {
    return activecaptain_controllerJNI.ActiveCaptainControllerInterface_getDetailsUpdateTimeStamp(swigCPtr, this);
  }

  public void startTransaction() {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_startTransaction(swigCPtr, this);
  }

  public void updateDetails(int markerID, String serverID, int fue_dt, int ankrTypeCd, int ankrCurRatingTot, int ankrHoldRatingTot, int ankrSceneryRatingTot, int ankrShopRatingTot, int ankrWakeRatingTot, int ankrWindRatingTot, float lat, float lon, String descr) {
    // All thirteen values are passed positionally, so their order here must match
    // activecaptain_controllerJNI's signature. Note that lat and lon are float here, while
    // addMarker takes double.
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_updateDetails(swigCPtr, this, markerID, serverID, fue_dt, ankrTypeCd, ankrCurRatingTot, ankrHoldRatingTot, ankrSceneryRatingTot, ankrShopRatingTot, ankrWakeRatingTot, ankrWindRatingTot, lat, lon, descr);
  }

  public void setReviewsUpdateTimeStamp(long reviewsUpdateTimeStamp) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_setReviewsUpdateTimeStamp(swigCPtr, this, reviewsUpdateTimeStamp);
  }

  public long getReviewsUpdateTimeStamp() {
    return activecaptain_controllerJNI.ActiveCaptainControllerInterface_getReviewsUpdateTimeStamp(swigCPtr, this);
  }

  public void updateReviews(int markerID, int reviewID, String review) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_updateReviews(swigCPtr, this, markerID, reviewID, review);
  }

  public void addReview(int markerID, int reviewID, String review) {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_addReview(swigCPtr, this, markerID, reviewID, review);
  }

  public void getReviews(int markerID, JActiveCaptainReviewVector reviews) {
    // Fills the caller-owned review vector through its native address, the same way getAllMarkers
    // fills a marker vector.
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_getReviews(swigCPtr, this, markerID, JActiveCaptainReviewVector.getCPtr(reviews), reviews);
  }

  public void commitTransaction() {
    activecaptain_controllerJNI.ActiveCaptainControllerInterface_commitTransaction(swigCPtr, this);
  }

}
