/*
 * Declares the static native entry points that Java proxy classes use to reach a native gesture
 * recognition library, plus the Java-side hooks through which that library reports recognized
 * gestures. Almost every native method takes a raw native address as a long, usually followed by
 * the owning Java proxy, and reads or writes one field or calls one native method on that object.
 * Constants, touch lists, touches, motion events and per-gesture event types each get getters,
 * setters and a new_/delete_ pair that allocate and free native memory. Gestures flow in through
 * recognizeMotionEvent on the adapter interface and come back out through the static SwigDirector_
 * methods, which wrap the native event and call the Java listener override. The static initializer
 * calls swig_module_init when the class loads, so the native library has to be loaded before this
 * class is first used, or that call fails with UnsatisfiedLinkError.
 */
package com.ralnoza.swig.gesturemanageradapter;

/**
 * Holds only static members, so it is used as a namespace of bindings and is never instantiated by
 * the code shown.
 */
public class gesture_managerJNI {

  /**
   * Each gesture ID getter crosses JNI on every call and returns a new Java String built from a
   * native constant, so callers that compare often may want to cache the result.
   */
  public static final native String PAN_GESTURE_ID_get();
 
 public static final native String PINCH_GESTURE_ID_get();
 
 /**
  * The action getters return the native integer codes to compare against MotionEvent's m_action;
  * the Java side never hardcodes those numbers, so it stays in step with the native build.
  */
 public static final native int ActionDown_get();
 
 public static final native int ActionPointerDown_get();
 
 public static final native int ActionUp_get();
 
 public static final native int ActionPointerUp_get();
 
 public static final native int ActionMove_get();
 
 public static final native int ActionCancel_get();
 
 public static final native String ROTATION_GESTURE_ID_get();
 
 public static final native String TAP_GESTURE_ID_get();
 
 public static final native String DOUBLETAP_GESTURE_ID_get();
 
 public static final native String TOUCHUP_GESTURE_ID_get();
 
 public static final native String TOUCHDOWN_GESTURE_ID_get();
 
 public static final native String TWOFINGERVSCROLL_GESTURE_ID_get();
 
 /**
  * The __SWIG_0 and __SWIG_1 suffixes separate two overloads of one native function, one with an
  * extra long argument; the returned long is a raw native address that the caller has to wrap
  * before use.
  */
 public static final native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
 
 public static final native long stringTokenize__SWIG_1(String jarg1, char jarg2);
 
 /**
  * Both conversions run entirely in native code and return a Java String; the Java side passes the
  * text through unchanged.
  */
 public static final native String WStringToString(String jarg1);
 
 public static final native String WStringToStringBis(String jarg1);
 
 /**
  * For every list method, jarg1 is the list's native address and jarg1_ is its proxy, passed so
  * the proxy stays reachable and cannot be finalized while native code is using the address.
  */
 public static final native void JPointerList_assign(long jarg1, JPointerList jarg1_, long jarg2, long jarg3, Touch jarg3_);
 
 public static final native void JPointerList_clear(long jarg1, JPointerList jarg1_);
 
 public static final native void JPointerList_push_back(long jarg1, JPointerList jarg1_, long jarg2, Touch jarg2_);
 
 public static final native void JPointerList_pop_back(long jarg1, JPointerList jarg1_);
 
 public static final native void JPointerList_push_front(long jarg1, JPointerList jarg1_, long jarg2, Touch jarg2_);
 
 public static final native void JPointerList_pop_front(long jarg1, JPointerList jarg1_);
 
 /**
  * back and front return the element's native address as a long, not a Touch, so the caller has to
  * wrap it in a Touch proxy.
  */
 public static final native long JPointerList_back(long jarg1, JPointerList jarg1_);
 
 public static final native long JPointerList_front(long jarg1, JPointerList jarg1_);
 
 /**
  * The __SWIG_0 resize takes a Touch to fill new slots, while __SWIG_1 takes only the new size.
  */
 public static final native void JPointerList_resize__SWIG_0(long jarg1, JPointerList jarg1_, long jarg2, long jarg3, Touch jarg3_);
 
 /**
  * size and max_size return long because the native unsigned size is mapped to Java long; values
  * beyond Long.MAX_VALUE would show up as negative.
  */
 public static final native long JPointerList_size(long jarg1, JPointerList jarg1_);
 
 public static final native long JPointerList_max_size(long jarg1, JPointerList jarg1_);
 
 public static final native void JPointerList_resize__SWIG_1(long jarg1, JPointerList jarg1_, long jarg2);
 
 public static final native boolean JPointerList_empty(long jarg1, JPointerList jarg1_);
 
 /**
  * The three constructor overloads each return the address of a newly allocated native list, which
  * stays allocated until delete_JPointerList is called with that address.
  */
 public static final native long new_JPointerList__SWIG_0();
 
 public static final native long new_JPointerList__SWIG_1(long jarg1, long jarg1_, Touch jarg1__);
 
 public static final native long new_JPointerList__SWIG_2(long jarg1);
 
 /**
  * Frees the native list; the address must not be passed to any other method after this call.
  */
 public static final native void delete_JPointerList(long jarg1);
 
 /**
  * A Touch holds an int id and int x and y coordinates, each read and written through its own
  * native accessor.
  */
 public static final native int Touch_id_get(long jarg1, Touch jarg1_);
 
 public static final native void Touch_id_set(long jarg1, Touch jarg1_, int jarg2);
 
 public static final native int Touch_x_get(long jarg1, Touch jarg1_);
 
 public static final native void Touch_x_set(long jarg1, Touch jarg1_, int jarg2);
 
 public static final native int Touch_y_get(long jarg1, Touch jarg1_);
 
 public static final native void Touch_y_set(long jarg1, Touch jarg1_, int jarg2);
 
 public static final native long new_Touch();
 
 public static final native void delete_Touch(long jarg1);
 
 /**
  * m_action holds one of the codes from the Action*_get getters, and m_pointerIndex selects an
  * entry in m_pointerData.
  */
 public static final native int MotionEvent_m_action_get(long jarg1, MotionEvent jarg1_);
 
 public static final native void MotionEvent_m_action_set(long jarg1, MotionEvent jarg1_, int jarg2);
 
 public static final native int MotionEvent_m_pointerIndex_get(long jarg1, MotionEvent jarg1_);
 
 public static final native void MotionEvent_m_pointerIndex_set(long jarg1, MotionEvent jarg1_, int jarg2);
 
 /**
  * The getter returns the address of the pointer list held by the event, and the setter takes the
  * list proxy as well so it stays reachable during the call.
  */
 public static final native long MotionEvent_m_pointerData_get(long jarg1, MotionEvent jarg1_);
 
 public static final native void MotionEvent_m_pointerData_set(long jarg1, MotionEvent jarg1_, long jarg2, JPointerList jarg2_);
 
 /**
  * m_pixelsForInch is a double density factor carried with each motion event.
  */
 public static final native double MotionEvent_m_pixelsForInch_get(long jarg1, MotionEvent jarg1_);
 
 public static final native void MotionEvent_m_pixelsForInch_set(long jarg1, MotionEvent jarg1_, double jarg2);
 
 public static final native long new_MotionEvent();
 
 public static final native void delete_MotionEvent(long jarg1);
 
 /**
  * PanEvent deltas are ints, while the pinch and rotation deltas below are doubles.
  */
 public static final native int PanEvent_deltaX_get(long jarg1, PanEvent jarg1_);
 
 public static final native void PanEvent_deltaX_set(long jarg1, PanEvent jarg1_, int jarg2);
 
 public static final native int PanEvent_deltaY_get(long jarg1, PanEvent jarg1_);
 
 public static final native void PanEvent_deltaY_set(long jarg1, PanEvent jarg1_, int jarg2);
 
 public static final native long new_PanEvent();
 
 public static final native void delete_PanEvent(long jarg1);
 
 /**
  * Calls the native implementation of onPanRecognized on the listener at jarg1, passing the
  * event's address and proxy.
  */
 public static final native void PanListener_onPanRecognized(long jarg1, PanListener jarg1_, long jarg2, PanEvent jarg2_);
 
 /**
  * Listener constructors take a String and return the new native listener's address; the remove
  * methods on the adapter interface also take a String.
  */
 public static final native long new_PanListener(String jarg1);
 
 public static final native void delete_PanListener(long jarg1);
 
 /**
  * Links the Java listener to its native director so native virtual calls reach
  * SwigDirector_PanListener_onPanRecognized; mem_own says whether Java owns the native object, and
  * weak_global whether the native side keeps only a weak global reference to the Java object.
  */
 public static final native void PanListener_director_connect(PanListener obj, long cptr, boolean mem_own, boolean weak_global);
 
 /**
  * take_or_release moves ownership of the native listener between the Java proxy and the native
  * side.
  */
 public static final native void PanListener_change_ownership(PanListener obj, long cptr, boolean take_or_release);
 
 /**
  * PinchEvent carries a single double Delta.
  */
 public static final native double PinchEvent_Delta_get(long jarg1, PinchEvent jarg1_);
 
 public static final native void PinchEvent_Delta_set(long jarg1, PinchEvent jarg1_, double jarg2);
 
 public static final native long new_PinchEvent();
 
 public static final native void delete_PinchEvent(long jarg1);
 
 public static final native void PinchListener_onPinchRecognized(long jarg1, PinchListener jarg1_, long jarg2, PinchEvent jarg2_);
 
 public static final native long new_PinchListener(String jarg1);
 
 public static final native void delete_PinchListener(long jarg1);
 
 public static final native void PinchListener_director_connect(PinchListener obj, long cptr, boolean mem_own, boolean weak_global);
 
 public static final native void PinchListener_change_ownership(PinchListener obj, long cptr, boolean take_or_release);
 
 /**
  * RotationEvent carries a single double DeltaAngle.
  */
 public static final native double RotationEvent_DeltaAngle_get(long jarg1, RotationEvent jarg1_);
 
 public static final native void RotationEvent_DeltaAngle_set(long jarg1, RotationEvent jarg1_, double jarg2);
 
 public static final native long new_RotationEvent();
 
 public static final native void delete_RotationEvent(long jarg1);
 
 public static final native void RotationListener_onRotationRecognized(long jarg1, RotationListener jarg1_, long jarg2, RotationEvent jarg2_);
 
 /**
  * Unlike Pan, Pinch, Tap, TouchUp and TouchDown, this class declares no constructor or director
  * hooks for RotationListener.
  */
 public static final native void delete_RotationListener(long jarg1);
 
 /**
  * TapEvent stores int x and y coordinates.
  */
 public static final native int TapEvent_x_get(long jarg1, TapEvent jarg1_);
 
 public static final native void TapEvent_x_set(long jarg1, TapEvent jarg1_, int jarg2);
 
 public static final native int TapEvent_y_get(long jarg1, TapEvent jarg1_);
 
 public static final native void TapEvent_y_set(long jarg1, TapEvent jarg1_, int jarg2);
 
 public static final native long new_TapEvent();
 
 public static final native void delete_TapEvent(long jarg1);
 
 public static final native void TapListener_onTapRecognized(long jarg1, TapListener jarg1_, long jarg2, TapEvent jarg2_);
 
 public static final native long new_TapListener(String jarg1);
 
 public static final native void delete_TapListener(long jarg1);
 
 public static final native void TapListener_director_connect(TapListener obj, long cptr, boolean mem_own, boolean weak_global);
 
 public static final native void TapListener_change_ownership(TapListener obj, long cptr, boolean take_or_release);
 
 /**
  * DoubleTapEvent has the same int x and y layout as TapEvent.
  */
 public static final native int DoubleTapEvent_x_get(long jarg1, DoubleTapEvent jarg1_);
 
 public static final native void DoubleTapEvent_x_set(long jarg1, DoubleTapEvent jarg1_, int jarg2);
 
 public static final native int DoubleTapEvent_y_get(long jarg1, DoubleTapEvent jarg1_);
 
 public static final native void DoubleTapEvent_y_set(long jarg1, DoubleTapEvent jarg1_, int jarg2);
 
 public static final native long new_DoubleTapEvent();
 
 public static final native void delete_DoubleTapEvent(long jarg1);
 
 public static final native void DoubleTapListener_onDoubleTapRecognized(long jarg1, DoubleTapListener jarg1_, long jarg2, DoubleTapEvent jarg2_);
 
 /**
  * As with RotationListener, only the recognition call and delete are declared for
  * DoubleTapListener here.
  */
 public static final native void delete_DoubleTapListener(long jarg1);
 
 /**
  * TouchUpEvent and TouchDownEvent expose capitalised X and Y accessors, unlike TapEvent's x and
  * y.
  */
 public static final native int TouchUpEvent_X_get(long jarg1, TouchUpEvent jarg1_);
 
 public static final native void TouchUpEvent_X_set(long jarg1, TouchUpEvent jarg1_, int jarg2);
 
 public static final native int TouchUpEvent_Y_get(long jarg1, TouchUpEvent jarg1_);
 
 public static final native void TouchUpEvent_Y_set(long jarg1, TouchUpEvent jarg1_, int jarg2);
 
 public static final native long new_TouchUpEvent();
 
 public static final native void delete_TouchUpEvent(long jarg1);
 
 public static final native void TouchUpListener_onTouchUpRecognized(long jarg1, TouchUpListener jarg1_, long jarg2, TouchUpEvent jarg2_);
 
 public static final native long new_TouchUpListener(String jarg1);
 
 public static final native void delete_TouchUpListener(long jarg1);
 
 public static final native void TouchUpListener_director_connect(TouchUpListener obj, long cptr, boolean mem_own, boolean weak_global);
 
 public static final native void TouchUpListener_change_ownership(TouchUpListener obj, long cptr, boolean take_or_release);
 
 public static final native int TouchDownEvent_X_get(long jarg1, TouchDownEvent jarg1_);
 
 public static final native void TouchDownEvent_X_set(long jarg1, TouchDownEvent jarg1_, int jarg2);
 
 public static final native int TouchDownEvent_Y_get(long jarg1, TouchDownEvent jarg1_);
 
 public static final native void TouchDownEvent_Y_set(long jarg1, TouchDownEvent jarg1_, int jarg2);
 
 public static final native long new_TouchDownEvent();
 
 public static final native void delete_TouchDownEvent(long jarg1);
 
 public static final native void TouchDownListener_onTouchDownRecognized(long jarg1, TouchDownListener jarg1_, long jarg2, TouchDownEvent jarg2_);
 
 public static final native long new_TouchDownListener(String jarg1);
 
 public static final native void delete_TouchDownListener(long jarg1);
 
 public static final native void TouchDownListener_director_connect(TouchDownListener obj, long cptr, boolean mem_own, boolean weak_global);
 
 public static final native void TouchDownListener_change_ownership(TouchDownListener obj, long cptr, boolean take_or_release);
 
 /**
  * TwoFingerVScrollEvent carries only a vertical int DeltaY.
  */
 public static final native int TwoFingerVScrollEvent_DeltaY_get(long jarg1, TwoFingerVScrollEvent jarg1_);
 
 public static final native void TwoFingerVScrollEvent_DeltaY_set(long jarg1, TwoFingerVScrollEvent jarg1_, int jarg2);
 
 public static final native long new_TwoFingerVScrollEvent();
 
 public static final native void delete_TwoFingerVScrollEvent(long jarg1);
 
 public static final native void TwoFingerVScrollListener_onTwoFingerVScrollRecognized(long jarg1, TwoFingerVScrollListener jarg1_, long jarg2, TwoFingerVScrollEvent jarg2_);
 
 /**
  * This class declares no constructor or director hooks for TwoFingerVScrollListener.
  */
 public static final native void delete_TwoFingerVScrollListener(long jarg1);
 
 /**
  * Each add method passes the adapter's address and proxy plus the listener's address and proxy,
  * so both stay reachable for the duration of the native call.
  */
 public static final native void GestureManagerAdapterInterface_addRotationListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, RotationListener jarg2_);
 
 public static final native void GestureManagerAdapterInterface_addPanListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, PanListener jarg2_);
 
 public static final native void GestureManagerAdapterInterface_addPinchListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, PinchListener jarg2_);
 
 public static final native void GestureManagerAdapterInterface_addTapListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, TapListener jarg2_);
 
 public static final native void GestureManagerAdapterInterface_addDoubleTapListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, DoubleTapListener jarg2_);
 
 /**
  * Removal takes a String instead of a listener address.
  */
 public static final native void GestureManagerAdapterInterface_removeRotationListener(long jarg1, GestureManagerAdapterInterface jarg1_, String jarg2);
 
 public static final native void GestureManagerAdapterInterface_removePanListener(long jarg1, GestureManagerAdapterInterface jarg1_, String jarg2);
 
 public static final native void GestureManagerAdapterInterface_addTouchUpListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, TouchUpListener jarg2_);
 
 public static final native void GestureManagerAdapterInterface_addTouchDownListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, TouchDownListener jarg2_);
 
 public static final native void GestureManagerAdapterInterface_removeTouchUpListener(long jarg1, GestureManagerAdapterInterface jarg1_, String jarg2);
 
 public static final native void GestureManagerAdapterInterface_removeTouchDownListener(long jarg1, GestureManagerAdapterInterface jarg1_, String jarg2);
 
 public static final native void GestureManagerAdapterInterface_addTwoFingerVScrollListener(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, TwoFingerVScrollListener jarg2_);
 
 public static final native void GestureManagerAdapterInterface_removeTwoFingerVScrollListener(long jarg1, GestureManagerAdapterInterface jarg1_, String jarg2);
 
 public static final native void GestureManagerAdapterInterface_removePinchListener(long jarg1, GestureManagerAdapterInterface jarg1_, String jarg2);
 
 public static final native void GestureManagerAdapterInterface_removeTapListener(long jarg1, GestureManagerAdapterInterface jarg1_, String jarg2);
 
 /**
  * Passes one MotionEvent to native recognition; recognized gestures come back through the
  * SwigDirector_ methods below to listeners connected with director_connect.
  */
 public static final native void GestureManagerAdapterInterface_recognizeMotionEvent(long jarg1, GestureManagerAdapterInterface jarg1_, long jarg2, MotionEvent jarg2_);
 
 /**
  * This class declares no constructor for the adapter interface, only this delete.
  */
 public static final native void delete_GestureManagerAdapterInterface(long jarg1);
 
 // Director callbacks invoked from native code; the event pointer is not owned by Java.
 public static void SwigDirector_PanListener_onPanRecognized(PanListener self, long event) {
  // Passing false makes the wrapper non-owning, so collecting it never frees the native event; a
  // listener that keeps the wrapper after returning relies on the native side keeping the event
  // alive.
  self.onPanRecognized(new PanEvent(event, false));
 }
 
 /**
  * Pinch callbacks use the same non-owning wrapping as the pan callback.
  */
 public static void SwigDirector_PinchListener_onPinchRecognized(PinchListener self, long event) {
  self.onPinchRecognized(new PinchEvent(event, false));
 }
 
 /**
  * Tap callbacks use the same non-owning wrapping as the pan callback.
  */
 public static void SwigDirector_TapListener_onTapRecognized(TapListener self, long event) {
  self.onTapRecognized(new TapEvent(event, false));
 }
 
 /**
  * Touch-down callbacks use the same non-owning wrapping as the pan callback.
  */
 public static void SwigDirector_TouchDownListener_onTouchDownRecognized(TouchDownListener self, long event) {
  self.onTouchDownRecognized(new TouchDownEvent(event, false));
 }
 
 /**
  * Touch-up callbacks use the same non-owning wrapping as the pan callback.
  */
 public static void SwigDirector_TouchUpListener_onTouchUpRecognized(TouchUpListener self, long event) {
  self.onTouchUpRecognized(new TouchUpEvent(event, false));
 }
 
 /**
  * Prepares the native module, including the director callbacks above, so it must run before any
  * listener is connected or any event is recognized.
  */
 private static final native void swig_module_init();
 static {
  // Runs once when the class is initialized, which comes before any of the static methods above
  // can be called.
  swig_module_init();
 }
}
