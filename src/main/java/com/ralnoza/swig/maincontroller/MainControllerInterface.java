package com.ralnoza.swig.maincontroller;

import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;
import com.ralnoza.swig.gesturemanageradapter.GestureManagerAdapterInterface;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class MainControllerInterface {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public MainControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MainControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  // The native controller is freed at most once, and only if owned. Afterwards the pointer is
  // zero.
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_MainControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * @brief This function will be called whenever a Terms of Service agreement was accepted.
   */  
  public void acceptedTOS() {
    main_controllerJNI.MainControllerInterface_acceptedTOS(swigCPtr, this);
  }

  /**
   * This function destroys the MainController.
   */
  public void destroy() {
    main_controllerJNI.MainControllerInterface_destroy(swigCPtr, this);
  }

  /**
   * This function allows the user to enable or disable the active captain overlays on-the-fly.
   * enable If true active captain overlays will be displayed.
   */
  public void enableActiveCaptainIcons(boolean enable) {
    main_controllerJNI.MainControllerInterface_enableActiveCaptainIcons(swigCPtr, this, enable);
  }

  /**
   * @brief This function is used to enable or disable the free value added data.
   * @param enable whether the free value added data is enabled.
   */  
  public void enableFreeValueAddedData(boolean enable) {
    main_controllerJNI.MainControllerInterface_enableFreeValueAddedData(swigCPtr, this, enable);
  }

  public GestureManagerAdapterInterface getGestureManager() {
    long cPtr = main_controllerJNI.MainControllerInterface_getGestureManager(swigCPtr, this);
    // The adapter returned here does not own the native gesture manager. null means the native
    // call returned 0.
    return (cPtr == 0) ? null : new GestureManagerAdapterInterface(cPtr, false);
  }

  public String getID() {
    return main_controllerJNI.MainControllerInterface_getID(swigCPtr, this);
  }

  public SWIGTYPE_p_LMCS__Navigator getNavigator() {
    long cPtr = main_controllerJNI.MainControllerInterface_getNavigator(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_LMCS__Navigator(cPtr, false);
  }

  public eDrawMode_T getRenderMode() {
    return eDrawMode_T.swigToEnum(main_controllerJNI.MainControllerInterface_getRenderMode(swigCPtr, this));
  }

  // The context goes across as its native pointer along with the Java object. A null context
  // becomes pointer 0. This overload has no weather bridge.
  public void init(String controllerID, String dataBaseName, long databaseVersion, AbstractGraphicalContext context, String rasterPackageDataPath, String appDataPath) {
    main_controllerJNI.MainControllerInterface_init__SWIG_1(swigCPtr, this, controllerID, dataBaseName, databaseVersion, AbstractGraphicalContext.getCPtr(context), context, rasterPackageDataPath, appDataPath);
  }

  public void init(String controllerID, String dataBaseName, long databaseVersion, AbstractGraphicalContext context, String rasterPackageDataPath, String appDataPath, CWeatherControllerInterface weaControllerBridge) {
    // Same as the other init, plus a weather controller bridge. A null bridge passes pointer 0.
    main_controllerJNI.MainControllerInterface_init__SWIG_0(swigCPtr, this, controllerID, dataBaseName, databaseVersion, AbstractGraphicalContext.getCPtr(context), context, rasterPackageDataPath, appDataPath, CWeatherControllerInterface.getCPtr(weaControllerBridge), weaControllerBridge);
  }

  public boolean isInitialized() {
    return main_controllerJNI.MainControllerInterface_isInitialized(swigCPtr, this);
  }

  public boolean isSuspended() {
    return main_controllerJNI.MainControllerInterface_isSuspended(swigCPtr, this);
  }

  /**
   * @brief This function will return if terms of service were accepted or not.
   * @return flag if terms of service are accepted.
   */ 
  public boolean isTosAccepted() {
    return main_controllerJNI.MainControllerInterface_isTosAccepted(swigCPtr, this);
  }

  public boolean isVisible() {
    return main_controllerJNI.MainControllerInterface_isVisible(swigCPtr, this);
  }

  /**
   * This function will refresh the cartography layer.
   */
  public void refreshCartography() {
    main_controllerJNI.MainControllerInterface_refreshCartography(swigCPtr, this);
  }

  public void resize(long width, long height) {
    main_controllerJNI.MainControllerInterface_resize(swigCPtr, this, width, height);
  }

  public boolean resume() {
    return main_controllerJNI.MainControllerInterface_resume(swigCPtr, this);
  }

  // Passes the panel info as its native pointer. A null argument sends 0.
  public void setDisplayPanleInfo(DisplayPanelInfo_T displayPanelInfo) {
    main_controllerJNI.MainControllerInterface_setDisplayPanleInfo(swigCPtr, this, DisplayPanelInfo_T.getCPtr(displayPanelInfo), displayPanelInfo);
  }

  public void setLayerFeatureBool(eLayerFeatureBool_T feature, boolean enabled) {
    // A null feature throws NullPointerException from swigValue() before the native call.
    main_controllerJNI.MainControllerInterface_setLayerFeatureBool(swigCPtr, this, feature.swigValue(), enabled);
  }


  /**
   * @brief High-level interface method for setting a layer feature.
   * @param feature The feature we want to set the status of.
   * @param status The status to set.
   */  
  public void setLayerFeatureEnum(eLayerFeatureEnum_T feature, int status) {
    // status is passed through unchanged as a raw int. Nothing in Java checks it against the
    // feature.
    main_controllerJNI.MainControllerInterface_setLayerFeatureEnum(swigCPtr, this, feature.swigValue(), status);
  }

  public void setRasterLayerMode(eRasterLayerMode_T mode) {
    // mode must not be null, because swigValue() is called on it.
    main_controllerJNI.MainControllerInterface_setRasterLayerMode(swigCPtr, this, mode.swigValue());
  }

  public void setRenderMode(eDrawMode_T mode) {
    main_controllerJNI.MainControllerInterface_setRenderMode(swigCPtr, this, mode.swigValue());
  }

  public void setVisible(boolean visible) {
    main_controllerJNI.MainControllerInterface_setVisible(swigCPtr, this, visible);
  }

  /**
   * \brief This function will register a callback for display of warning dialogs.
   */  
  public void setWarningDialogCallBack(WarningDialogCallBack callBack) {
    // The callback goes across as its native pointer and its Java object. A null callback passes
    // pointer 0.
    main_controllerJNI.MainControllerInterface_setWarningDialogCallBack(swigCPtr, this, WarningDialogCallBack.getCPtr(callBack), callBack);
  }

  // The result of the native suspend is returned unchanged, and resume() does the same.
  public boolean suspend() {
    return main_controllerJNI.MainControllerInterface_suspend(swigCPtr, this);
  }

  /**
   * @brief This function will update the map features for the current range.
   */ 
  public void updateMapFeaturesForGivenRange() {
    main_controllerJNI.MainControllerInterface_updateMapFeaturesForGivenRange(swigCPtr, this);
  }

}
