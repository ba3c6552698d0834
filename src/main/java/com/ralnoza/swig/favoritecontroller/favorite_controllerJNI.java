/*
 * Native declarations behind the favorite wrappers, bound by JNI name lookup, so the native
 * library must be loaded first. They fall into four groups: string helpers, the Favorite record,
 * the controller and the favorite vector.
 */
package com.ralnoza.swig.favoritecontroller;

public class favorite_controllerJNI {
  /**
   * These string helpers have the same shape as those in the download module, and the tokenize
   * variants return a native vector pointer as a long.
   */
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  /**
   * Both constructors return a fresh native Favorite pointer. The second takes id, latitude,
   * longitude, name, description, time and color, in the order that Favorite's field constructor
   * passes them.
   */
  public final static native long new_Favorite__SWIG_0();
  public final static native long new_Favorite__SWIG_1(int jarg1, double jarg2, double jarg3, String jarg4, String jarg5, long jarg6, int jarg7);
  public final static native void delete_Favorite(long jarg1);
  /**
   * In instance calls, jarg1 is the receiver's native pointer and jarg1_ is its Java wrapper,
   * passed so the wrapper cannot be finalized while the call runs.
   */
  public final static native int Favorite_getFavoriteId(long jarg1, Favorite jarg1_);
  public final static native double Favorite_getLatitude(long jarg1, Favorite jarg1_);
  public final static native double Favorite_getLongitude(long jarg1, Favorite jarg1_);
  public final static native String Favorite_getName(long jarg1, Favorite jarg1_);
  public final static native String Favorite_getDesc(long jarg1, Favorite jarg1_);
  public final static native long Favorite_getTime(long jarg1, Favorite jarg1_);
  public final static native int Favorite_getColor(long jarg1, Favorite jarg1_);
  public final static native void delete_FavoriteControllerInterface(long jarg1);
  public final static native String FavoriteControllerInterface_getID(long jarg1, FavoriteControllerInterface jarg1_);
  public final static native void FavoriteControllerInterface_init(long jarg1, FavoriteControllerInterface jarg1_, String jarg2, String jarg3, String jarg4, int jarg5);
  /**
   * Returns an int, which FavoriteControllerInterface.addFavorite hands straight back to its
   * caller.
   */
  public final static native int FavoriteControllerInterface_addFavorite(long jarg1, FavoriteControllerInterface jarg1_, double jarg2, double jarg3, String jarg4, String jarg5, long jarg6, int jarg7);
  public final static native void FavoriteControllerInterface_deleteFavorite(long jarg1, FavoriteControllerInterface jarg1_, int jarg2);
  public final static native void FavoriteControllerInterface_updateFavorite(long jarg1, FavoriteControllerInterface jarg1_, int jarg2, String jarg3, String jarg4, int jarg5);
  /**
   * Takes the output vector both as a pointer and as its wrapper, like the other object-valued
   * arguments here.
   */
  public final static native void FavoriteControllerInterface_getFavoriteList(long jarg1, FavoriteControllerInterface jarg1_, long jarg2, JFavoriteVector jarg2_);
  public final static native long FavoriteControllerInterface_getFavorite(long jarg1, FavoriteControllerInterface jarg1_, int jarg2);
  public final static native int FavoriteControllerInterface_detectClicked(long jarg1, FavoriteControllerInterface jarg1_, int jarg2, int jarg3);
  public final static native void delete_JFavoriteVector(long jarg1);
  public final static native void JFavoriteVector_clear(long jarg1, JFavoriteVector jarg1_);
  /**
   * Element arguments arrive as a pointer plus a Favorite wrapper. The long returns from get, set,
   * remove and back are native Favorite pointers that the Java side wraps as owning.
   */
  public final static native void JFavoriteVector_add(long jarg1, JFavoriteVector jarg1_, int jarg2, long jarg3, Favorite jarg3_);
  public final static native long JFavoriteVector_get(long jarg1, JFavoriteVector jarg1_, int jarg2);
  public final static native long JFavoriteVector_set(long jarg1, JFavoriteVector jarg1_, int jarg2, long jarg3, Favorite jarg3_);
  public final static native long JFavoriteVector_remove(long jarg1, JFavoriteVector jarg1_, int jarg2);
  public final static native int JFavoriteVector_size(long jarg1, JFavoriteVector jarg1_);
  public final static native long new_JFavoriteVector();
  public final static native void JFavoriteVector_push_back(long jarg1, JFavoriteVector jarg1_, long jarg2, Favorite jarg2_);
  public final static native long JFavoriteVector_back(long jarg1, JFavoriteVector jarg1_);
}
