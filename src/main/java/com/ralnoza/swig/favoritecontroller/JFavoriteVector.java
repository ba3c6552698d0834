/*
 * Java handle on a native vector of favorites, offering indexed access, append, clear and size,
 * all forwarded to native calls. Favorites going in are passed as native pointers. Each favorite
 * coming out of get, set, remove or back is wrapped as a new owning Favorite that frees its native
 * object on delete or finalization.
 */
package com.ralnoza.swig.favoritecontroller;

public class JFavoriteVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public JFavoriteVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(JFavoriteVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        favorite_controllerJNI.delete_JFavoriteVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void clear() {
    favorite_controllerJNI.JFavoriteVector_clear(swigCPtr, this);
  }

  public void add(int x, Favorite favorite) {
    favorite_controllerJNI.JFavoriteVector_add(swigCPtr, this, x, Favorite.getCPtr(favorite), favorite);
  }

  public Favorite get(int x) {
    return new Favorite(favorite_controllerJNI.JFavoriteVector_get(swigCPtr, this, x), true);
  }

  public Favorite set(int x, Favorite val) {
    return new Favorite(favorite_controllerJNI.JFavoriteVector_set(swigCPtr, this, x, Favorite.getCPtr(val), val), true);
  }

  public Favorite remove(int x) {
    return new Favorite(favorite_controllerJNI.JFavoriteVector_remove(swigCPtr, this, x), true);
  }

  public int size() {
    return favorite_controllerJNI.JFavoriteVector_size(swigCPtr, this);
  }

  /**
   * Creates an empty native vector and owns it, so delete or finalization releases it.
   */
  public JFavoriteVector() {
    this(favorite_controllerJNI.new_JFavoriteVector(), true);
  }

  public void push_back(Favorite x) {
    favorite_controllerJNI.JFavoriteVector_push_back(swigCPtr, this, Favorite.getCPtr(x), x);
  }

  public Favorite back() {
    return new Favorite(favorite_controllerJNI.JFavoriteVector_back(swigCPtr, this), true);
  }

}
