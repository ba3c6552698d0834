/*
 * Holds a native pointer to a controller manager and turns each Java call into a JNI call on
 * controller_manager_java_wrapperJNI, passing that pointer together with this object. getInstance
 * is the entry point: it wraps the pointer the native side returns, or gives null when that
 * pointer is 0. Create* methods take no arguments, while Get* methods and DestroyController take a
 * controller name. Every pointer-returning method maps 0 to null and otherwise wraps the pointer
 * in a new interface object, passing false as the second constructor argument. delete() and
 * finalize() share the swigCPtr and swigCMemOwn state, and once delete() has run, swigCPtr is 0
 * for all later calls.
 */
package com.ralnoza.swig.controllermanagerjavawrapper;

import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.benchmarkcontroller.BenchmarkControllerInterface;
import com.ralnoza.swig.cscontroller.CSControllerInterface;
import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;
import com.ralnoza.swig.databasecontroller.InfoControllerInterface;
import com.ralnoza.swig.databasecontroller.NearbyControllerInterface;
import com.ralnoza.swig.databasecontroller.SelectNearbyControllerInterface;
import com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface;
import com.ralnoza.swig.maincontroller.MainControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.routecontroller.RouteControllerInterface;
import com.ralnoza.swig.settingscontroller.SettingsControllerInterface;
import com.ralnoza.swig.temporarygeometrycontroller.TemporaryGeometryControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;

public class ControllerManagerJavaWrapper {
  /**
   * Address of the native object as a long; 0 means no object, either because none was given or
   * because delete() has cleared it.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object in delete(); it is protected, so
   * subclasses can read or clear it.
   */
  protected boolean swigCMemOwn;
  
  /**
   * Stores the pointer and ownership flag as given, with no check; passing cMemoryOwn true makes
   * delete() and finalize() call delete_ControllerManagerJavaWrapper on cPtr.
   */
  public ControllerManagerJavaWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Gives the raw pointer to hand to native calls, mapping a null wrapper to 0 so callers need no
   * null check.
   */
  public static long getCPtr(ControllerManagerJavaWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * The wrapper is built with cMemoryOwn false, so delete() on the returned object only zeroes its
   * pointer and never frees the native manager. Each call makes a new Java object, so two results
   * may hold the same pointer yet not be == to each other.
   */
  public static ControllerManagerJavaWrapper getInstance() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_getInstance();
    return (cPtr == 0) ? null : new ControllerManagerJavaWrapper(cPtr, false);
  }
  
  public ActiveCaptainControllerInterface CreateActiveCaptainController() {
    // Passing this next to swigCPtr keeps the wrapper reachable for the length of the native call,
    // so finalize() cannot clear the pointer meanwhile; the same pattern repeats in every Create*
    // and Get* method below.
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateActiveCaptainController(swigCPtr, this);
    // A 0 result becomes null, and a nonzero one is wrapped with false as the second argument, as
    // getInstance does for this class.
    return (cPtr == 0) ? null : new ActiveCaptainControllerInterface(cPtr, false);
  }
  
  public BenchmarkControllerInterface CreateBenchmarkController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateBenchmarkController(swigCPtr, this);
    return (cPtr == 0) ? null : new BenchmarkControllerInterface(cPtr, false);
  }
  
  public CSControllerInterface CreateCSController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateCSController(swigCPtr, this);
    return (cPtr == 0) ? null : new CSControllerInterface(cPtr, false);
  }
  
  public CWeatherControllerInterface CreateCWeatherController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateCWeatherController(swigCPtr, this);
    return (cPtr == 0) ? null : new CWeatherControllerInterface(cPtr, false);
  }
  
  public FavoriteControllerInterface CreateFavoriteController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateFavoriteController(swigCPtr, this);
    return (cPtr == 0) ? null : new FavoriteControllerInterface(cPtr, false);
  }
  
  public InfoControllerInterface CreateInfoController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateInfoController(swigCPtr, this);
    return (cPtr == 0) ? null : new InfoControllerInterface(cPtr, false);
  }
  
  public MainControllerInterface CreateMainController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateMainController(swigCPtr, this);
    return (cPtr == 0) ? null : new MainControllerInterface(cPtr, false);
  }
  
  public NearbyControllerInterface CreateNearbyController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateNearbyController(swigCPtr, this);
    return (cPtr == 0) ? null : new NearbyControllerInterface(cPtr, false);
  }
  
  public PositionAndRangeControllerInterface CreatePositionAndRangeController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreatePositionAndRangeController(swigCPtr, this);
    return (cPtr == 0) ? null : new PositionAndRangeControllerInterface(cPtr, false);
  }
  
  public RouteControllerInterface CreateRouteController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateRouteController(swigCPtr, this);
    return (cPtr == 0) ? null : new RouteControllerInterface(cPtr, false);
  }
  
  public SelectNearbyControllerInterface CreateSelectNearbyController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateSelectNearbyController(swigCPtr, this);
    return (cPtr == 0) ? null : new SelectNearbyControllerInterface(cPtr, false);
  }
  
  public SettingsControllerInterface CreateSettingsController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateSettingsController(swigCPtr, this);
    return (cPtr == 0) ? null : new SettingsControllerInterface(cPtr, false);
  }
  
  public TemporaryGeometryControllerInterface CreateTemporaryGeometryController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateTemporaryGeometryController(swigCPtr, this);
    return (cPtr == 0) ? null : new TemporaryGeometryControllerInterface(cPtr, false);
  }
  
  public TrackControllerInterface CreateTrackController() {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_CreateTrackController(swigCPtr, this);
    return (cPtr == 0) ? null : new TrackControllerInterface(cPtr, false);
  }
  
  /**
   * Forwards controller_name unchanged and returns nothing, so the caller gets no sign of whether
   * a controller with that name existed; Java interface objects obtained earlier are not touched
   * here.
   */
  public void DestroyController(String controller_name) {
    controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_DestroyController(swigCPtr, this, controller_name);
  }
  
  /**
   * Each Get* method sends controller_name to its native counterpart and wraps the returned
   * pointer like the Create* methods, giving null when the native side returns 0 for that name.
   */
  public ActiveCaptainControllerInterface GetActiveCaptainController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetActiveCaptainController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new ActiveCaptainControllerInterface(cPtr, false);
  }
  
  public BenchmarkControllerInterface GetBenchmarkController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetBenchmarkController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new BenchmarkControllerInterface(cPtr, false);
  }
  
  public CSControllerInterface GetCSController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetCSController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new CSControllerInterface(cPtr, false);
  }
  
  public CWeatherControllerInterface GetCWeatherController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetCWeatherController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new CWeatherControllerInterface(cPtr, false);
  }
  
  public FavoriteControllerInterface GetFavoriteController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetFavoriteController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new FavoriteControllerInterface(cPtr, false);
  }
  
  public InfoControllerInterface GetInfoController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetInfoController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new InfoControllerInterface(cPtr, false);
  }
  
  public MainControllerInterface GetMainController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetMainController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new MainControllerInterface(cPtr, false);
  }
  
  public NearbyControllerInterface GetNearbyController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetNearbyController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new NearbyControllerInterface(cPtr, false);
  }
  
  public PositionAndRangeControllerInterface GetPositionAndRangeController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetPositionAndRangeController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new PositionAndRangeControllerInterface(cPtr, false);
  }
  
  public RouteControllerInterface GetRouteController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetRouteController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new RouteControllerInterface(cPtr, false);
  }
  
  public SelectNearbyControllerInterface GetSelectNearbyController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetSelectNearbyController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new SelectNearbyControllerInterface(cPtr, false);
  }
  
  public SettingsControllerInterface GetSettingsController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetSettingsController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new SettingsControllerInterface(cPtr, false);
  }
  
  public TemporaryGeometryControllerInterface GetTemporaryGeometryController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetTemporaryGeometryController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new TemporaryGeometryControllerInterface(cPtr, false);
  }
  
  public TrackControllerInterface GetTrackController(String controller_name) {
    long cPtr = controller_manager_java_wrapperJNI.ControllerManagerJavaWrapper_GetTrackController(swigCPtr, this, controller_name);
    return (cPtr == 0) ? null : new TrackControllerInterface(cPtr, false);
  }
  
  /**
   * Called by the garbage collector at most once per object; it reuses delete(), which does
   * nothing further if delete() was already called explicitly.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that an explicit call and a call from finalize() on another thread cannot both
   * see a nonzero pointer and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag before the native delete means no later call can reach the native delete
      // again; objects from getInstance skip this branch entirely.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        controller_manager_java_wrapperJNI.delete_ControllerManagerJavaWrapper(swigCPtr);
      }
      // Cleared whether or not this wrapper owned the memory, so after delete() every method
      // passes 0 as the native pointer.
      swigCPtr = 0;
    }
  }
  
}
