/*
 * Java handle on a native favorites controller that forwards add, update, delete, list,
 * single-lookup and click-detection requests. It has no creating constructor, so each instance
 * wraps a pointer obtained elsewhere. Every method passes that pointer, together with this object,
 * to a native call.
 */
package com.ralnoza.swig.favoritecontroller;

public class FavoriteControllerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public FavoriteControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FavoriteControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        favorite_controllerJNI.delete_FavoriteControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getID() {
    return favorite_controllerJNI.FavoriteControllerInterface_getID(swigCPtr, this);
  }

  public void init(String favoriteIDBase, String jarg2, String jarg3, int jarg4) {
    favorite_controllerJNI.FavoriteControllerInterface_init(swigCPtr, this, favoriteIDBase, jarg2, jarg3, jarg4);
  }

  public int addFavorite(double latitude, double longitude, String iconURL, String name, long time, int warning) {
    return favorite_controllerJNI.FavoriteControllerInterface_addFavorite(swigCPtr, this, latitude, longitude, iconURL, name, time, warning);
  }

  public void deleteFavorite(int id) {
    favorite_controllerJNI.FavoriteControllerInterface_deleteFavorite(swigCPtr, this, id);
  }

  public void updateFavorite(int id, String name, String desc, int warning) {
    favorite_controllerJNI.FavoriteControllerInterface_updateFavorite(swigCPtr, this, id, name, desc, warning);
  }

  /**
   * The vector is passed both as its native pointer, with 0 when null, and as the Java object,
   * which stays reachable for the whole call.
   */
  public void getFavoriteList(JFavoriteVector favoriteList) {
    favorite_controllerJNI.FavoriteControllerInterface_getFavoriteList(swigCPtr, this, JFavoriteVector.getCPtr(favoriteList), favoriteList);
  }

  /**
   * The result is wrapped as owning, so its delete or finalizer frees the native favorite it
   * points to.
   */
  public Favorite getFavorite(int index) {
    return new Favorite(favorite_controllerJNI.FavoriteControllerInterface_getFavorite(swigCPtr, this, index), true);
  }

  public int detectClicked(int x, int y) {
    return favorite_controllerJNI.FavoriteControllerInterface_detectClicked(swigCPtr, this, x, y);
  }

}
