/*
 * Declares the native entry points behind the marker, review and edit-review records, the two
 * record vectors and the controller, all as static methods on one class. Each native object is
 * reached through a long handle: new_ methods return one, delete_ methods release it, and every
 * instance method takes that handle first, followed by the Java object of the matching type. The
 * controller's marker and review queries return nothing and take a vector handle. Calls throw
 * UnsatisfiedLinkError unless a library providing these symbols has been loaded into the JVM.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class activecaptain_controllerJNI {
  /**
   * Creates an empty native marker vector and returns its handle, which stays allocated until it
   * is passed to delete_JActiveCaptainVector.
   */
  public final static native long new_JActiveCaptainVector();
  /**
   * The Java object passed after the handle is held as a JNI local reference for the length of the
   * call, so a finalizer cannot release the handle while native code is still using it.
   */
  public final static native int JActiveCaptainVector_size(long jarg1, JActiveCaptainVector jarg1_);
  /**
   * The index is a Java int and the element comes back as a bare long handle, which the caller
   * must wrap to reach the marker getters.
   */
  public final static native long JActiveCaptainVector_get(long jarg1, JActiveCaptainVector jarg1_, int jarg2);
  /**
   * The new element crosses as a handle and object pair, jarg3 and jarg3_, and the call returns a
   * long handle of its own.
   */
  public final static native long JActiveCaptainVector_set(long jarg1, JActiveCaptainVector jarg1_, int jarg2, long jarg3, ActiveCaptainMarker jarg3_);
  /**
   * Unlike push_back, this takes an explicit position, jarg2, ahead of the element pair.
   */
  public final static native void JActiveCaptainVector_add(long jarg1, JActiveCaptainVector jarg1_, int jarg2, long jarg3, ActiveCaptainMarker jarg3_);
  public final static native long JActiveCaptainVector_remove(long jarg1, JActiveCaptainVector jarg1_, int jarg2);
  public final static native void JActiveCaptainVector_clear(long jarg1, JActiveCaptainVector jarg1_);
  /**
   * Appends at the end without an index, so it avoids the index argument that add needs.
   */
  public final static native void JActiveCaptainVector_push_back(long jarg1, JActiveCaptainVector jarg1_, long jarg2, ActiveCaptainMarker jarg2_);
  public final static native long JActiveCaptainVector_back(long jarg1, JActiveCaptainVector jarg1_);
  public final static native void delete_JActiveCaptainVector(long jarg1);
  public final static native long new_ActiveCaptainMarker__SWIG_0();
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate the no-argument constructor from this
   * seven-argument one, whose arguments are positional: int, two doubles, two Strings, a long,
   * then a String.
   */
  public final static native long new_ActiveCaptainMarker__SWIG_1(int jarg1, double jarg2, double jarg3, String jarg4, String jarg5, long jarg6, String jarg7);
  public final static native double ActiveCaptainMarker_getLatitude(long jarg1, ActiveCaptainMarker jarg1_);
  public final static native double ActiveCaptainMarker_getLongitude(long jarg1, ActiveCaptainMarker jarg1_);
  public final static native String ActiveCaptainMarker_getName(long jarg1, ActiveCaptainMarker jarg1_);
  public final static native String ActiveCaptainMarker_getDesc(long jarg1, ActiveCaptainMarker jarg1_);
  public final static native int ActiveCaptainMarker_getMarkerId(long jarg1, ActiveCaptainMarker jarg1_);
  /**
   * Returns a Java long, the same type as the sixth argument of the seven-argument constructor.
   */
  public final static native long ActiveCaptainMarker_getTime(long jarg1, ActiveCaptainMarker jarg1_);
  public final static native String ActiveCaptainMarker_getBitmapPath(long jarg1, ActiveCaptainMarker jarg1_);
  public final static native void delete_ActiveCaptainMarker(long jarg1);
  public final static native long new_JActiveCaptainReviewVector();
  public final static native int JActiveCaptainReviewVector_size(long jarg1, JActiveCaptainReviewVector jarg1_);
  public final static native long JActiveCaptainReviewVector_get(long jarg1, JActiveCaptainReviewVector jarg1_, int jarg2);
  public final static native long JActiveCaptainReviewVector_set(long jarg1, JActiveCaptainReviewVector jarg1_, int jarg2, long jarg3, ActiveCaptainReview jarg3_);
  public final static native void JActiveCaptainReviewVector_add(long jarg1, JActiveCaptainReviewVector jarg1_, int jarg2, long jarg3, ActiveCaptainReview jarg3_);
  public final static native long JActiveCaptainReviewVector_remove(long jarg1, JActiveCaptainReviewVector jarg1_, int jarg2);
  public final static native void JActiveCaptainReviewVector_clear(long jarg1, JActiveCaptainReviewVector jarg1_);
  public final static native void JActiveCaptainReviewVector_push_back(long jarg1, JActiveCaptainReviewVector jarg1_, long jarg2, ActiveCaptainReview jarg2_);
  public final static native long JActiveCaptainReviewVector_back(long jarg1, JActiveCaptainReviewVector jarg1_);
  public final static native void delete_JActiveCaptainReviewVector(long jarg1);
  public final static native long new_ActiveCaptainReview__SWIG_0();
  /**
   * The review constructor takes two ints and a String, while the getters below return an int, a
   * double and a String.
   */
  public final static native long new_ActiveCaptainReview__SWIG_1(int jarg1, int jarg2, String jarg3);
  public final static native int ActiveCaptainReview_getMarkerId(long jarg1, ActiveCaptainReview jarg1_);
  public final static native double ActiveCaptainReview_getReviewId(long jarg1, ActiveCaptainReview jarg1_);
  public final static native String ActiveCaptainReview_getReview(long jarg1, ActiveCaptainReview jarg1_);
  public final static native void delete_ActiveCaptainReview(long jarg1);
  /**
   * Takes a String, a char and the handle of an existing vector; the __SWIG_1 overload takes only
   * the String and char.
   */
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  public final static native String ActiveCaptainControllerInterface_getID(long jarg1, ActiveCaptainControllerInterface jarg1_);
  /**
   * Besides the controller handle, init takes two Strings and an int.
   */
  public final static native void ActiveCaptainControllerInterface_init(long jarg1, ActiveCaptainControllerInterface jarg1_, String jarg2, String jarg3, int jarg4);
  public final static native void ActiveCaptainControllerInterface_defineDatabase(long jarg1, ActiveCaptainControllerInterface jarg1_, String jarg2);
  /**
   * Exposes, as a boolean, the state that defineDatabase receives as a String.
   */
  public final static native boolean ActiveCaptainControllerInterface_isDatabaseDefined(long jarg1, ActiveCaptainControllerInterface jarg1_);
  /**
   * Takes only the controller handle and returns nothing; commitTransaction has the same shape.
   */
  public final static native void ActiveCaptainControllerInterface_startTransaction(long jarg1, ActiveCaptainControllerInterface jarg1_);
  public final static native void ActiveCaptainControllerInterface_commitTransaction(long jarg1, ActiveCaptainControllerInterface jarg1_);
  public final static native boolean ActiveCaptainControllerInterface_isShowDbMarkers(long jarg1, ActiveCaptainControllerInterface jarg1_);
  public final static native void ActiveCaptainControllerInterface_setShowDbMarkers(long jarg1, ActiveCaptainControllerInterface jarg1_, boolean jarg2);
  /**
   * Returns void, so the only way a result can reach Java is through the vector passed as jarg2
   * and jarg2_, which the caller creates with new_JActiveCaptainVector and then reads with size
   * and get.
   */
  public final static native void ActiveCaptainControllerInterface_getAllMarkers(long jarg1, ActiveCaptainControllerInterface jarg1_, long jarg2, JActiveCaptainVector jarg2_);
  /**
   * Works like getAllMarkers but adds a String argument after the vector pair.
   */
  public final static native void ActiveCaptainControllerInterface_searchMarkers(long jarg1, ActiveCaptainControllerInterface jarg1_, long jarg2, JActiveCaptainVector jarg2_, String jarg3);
  /**
   * Takes two doubles, three Strings around a long, and a final String, then returns an int. This
   * is eight arguments in all, one more than the marker constructor.
   */
  public final static native int ActiveCaptainControllerInterface_addMarker(long jarg1, ActiveCaptainControllerInterface jarg1_, double jarg2, double jarg3, String jarg4, String jarg5, long jarg6, String jarg7, String jarg8);
  public final static native void ActiveCaptainControllerInterface_deleteAllMarkers(long jarg1, ActiveCaptainControllerInterface jarg1_);
  public final static native void ActiveCaptainControllerInterface_deleteMarker(long jarg1, ActiveCaptainControllerInterface jarg1_, int jarg2);
  /**
   * Takes an int before the review vector pair and returns void, so results can come back only
   * through that vector.
   */
  public final static native void ActiveCaptainControllerInterface_getReviews(long jarg1, ActiveCaptainControllerInterface jarg1_, int jarg2, long jarg3, JActiveCaptainReviewVector jarg3_);
  /**
   * Takes two ints and returns an int.
   */
  public final static native int ActiveCaptainControllerInterface_detectClicked(long jarg1, ActiveCaptainControllerInterface jarg1_, int jarg2, int jarg3);
  public final static native void ActiveCaptainControllerInterface_addReview(long jarg1, ActiveCaptainControllerInterface jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * Returns a bare long handle for the int argument rather than a Java marker object.
   */
  public final static native long ActiveCaptainControllerInterface_getMarker(long jarg1, ActiveCaptainControllerInterface jarg1_, int jarg2);
  public final static native void ActiveCaptainControllerInterface_updateReviews(long jarg1, ActiveCaptainControllerInterface jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * The fourteen arguments are positional and all named jargN: an int, a String, eight ints, two
   * floats and a String. A caller must match this order exactly, since swapping two of the
   * adjacent ints still compiles.
   */
  public final static native void ActiveCaptainControllerInterface_updateDetails(long jarg1, ActiveCaptainControllerInterface jarg1_, int jarg2, String jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11, float jarg12, float jarg13, String jarg14);
  /**
   * Timestamps cross as Java long in both directions, and the details pair below follows the same
   * form.
   */
  public final static native long ActiveCaptainControllerInterface_getReviewsUpdateTimeStamp(long jarg1, ActiveCaptainControllerInterface jarg1_);
  public final static native void ActiveCaptainControllerInterface_setReviewsUpdateTimeStamp(long jarg1, ActiveCaptainControllerInterface jarg1_, long jarg2);
  public final static native long ActiveCaptainControllerInterface_getDetailsUpdateTimeStamp(long jarg1, ActiveCaptainControllerInterface jarg1_);
  public final static native void ActiveCaptainControllerInterface_setDetailsUpdateTimeStamp(long jarg1, ActiveCaptainControllerInterface jarg1_, long jarg2);
  public final static native void delete_ActiveCaptainControllerInterface(long jarg1);
  /**
   * Unlike ActiveCaptainReview, every field here, ids and ratings included, is read and written as
   * a String, so numeric values must be converted by the caller.
   */
  public final static native long new_ActiveCaptainEditReview();
  public final static native String ActiveCaptainEditReview_getMarkerId(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getReviewId(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getRating(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getReviewText(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getReviewTitle(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getRatingAnchorageCurrent(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getRatingAnchorageWind(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getRatingAnchorageScenery(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getRatingAnchorageHolding(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getRatingAnchorageShopping(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native String ActiveCaptainEditReview_getRatingAnchorageWakes(long jarg1, ActiveCaptainEditReview jarg1_);
  public final static native void ActiveCaptainEditReview_setMarkerId(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setReviewId(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setRating(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setReviewText(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setReviewTitle(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setRatingAnchorageCurrent(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setRatingAnchorageWind(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setRatingAnchorageScenery(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setRatingAnchorageHolding(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setRatingAnchorageShopping(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void ActiveCaptainEditReview_setRatingAnchorageWakes(long jarg1, ActiveCaptainEditReview jarg1_, String jarg2);
  public final static native void delete_ActiveCaptainEditReview(long jarg1);
}
