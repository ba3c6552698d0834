/*
 * Declares the native entry points that the wrapper classes call, along with the static callbacks
 * that native code calls back into. Instance calls pass the object's native address as a long,
 * usually followed by the wrapper itself. The new_ calls return a fresh address, and the delete_
 * calls free one. The constant getters are read by Java constant holders and enum classes during
 * their own class initialization, which first initializes this class and so runs swig_module_init.
 * Director objects are linked to native counterparts through director_connect, after which native
 * virtual calls land in the SwigDirector_ methods at the end.
 */
package com.ralnoza.swig.maincontroller;

import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;

/**
 * Each native method is linked by a symbol built from the package, class and method name, so
 * renaming a declaration without the matching native change makes its first call fail with
 * UnsatisfiedLinkError.
 */
public class main_controllerJNI {
  /**
   * Both conversions share one signature, and main_controller exposes each under the same name, so
   * a caller chooses between them by method name alone.
   */
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  /**
   * Instance methods take the native address as jcPtr and the Java wrapper as a second argument.
   * Passing the wrapper as a JNI argument holds a local reference to it, so it cannot be garbage
   * collected while the native call runs.
   */
  public final static native int AbstractGraphicalContext_getDeviceBitDepth(long jcPtr, AbstractGraphicalContext jarg1);
  public final static native long AbstractGraphicalContext_getMaxVRam(long jcPtr, AbstractGraphicalContext jarg1);
  /**
   * The long after the wrapper is the native address of the string argument, the same wide-string
   * pointer type that SwigDirector_AbstractGraphicalContext_saveScreenshot wraps.
   */
  public final static native void AbstractGraphicalContext_saveScreenshot(long jcPtr, AbstractGraphicalContext jarg1, long jarg2);
  public final static native void AbstractGraphicalContext_swapBuffers(long jcPtr, AbstractGraphicalContext jarg1);
  public final static native boolean AbstractGraphicalContext_isInitialized(long jcPtr, AbstractGraphicalContext jarg1);
  /**
   * Locking and unlocking reach the native object as two separate calls; nothing here pairs them,
   * so the caller must match each lock with an unlock.
   */
  public final static native void AbstractGraphicalContext_lock(long jcPtr, AbstractGraphicalContext jarg1);
  public final static native void AbstractGraphicalContext_unlock(long jcPtr, AbstractGraphicalContext jarg1);
  /**
   * Window and context handles come back as raw native addresses in a long, and the director
   * exports below convert the other way through SWIGTYPE_p_void.getCPtr.
   */
  public final static native long AbstractGraphicalContext_getWindowHandle(long jcPtr, AbstractGraphicalContext jarg1);
  public final static native long AbstractGraphicalContext_getContextHandle(long jcPtr, AbstractGraphicalContext jarg1);
  public final static native long AbstractGraphicalContext_clone(long jcPtr, AbstractGraphicalContext jarg1);
  /**
   * new_AbstractGraphicalContext returns the address of a newly created native object, and
   * delete_AbstractGraphicalContext frees the object at the given address. Any use of an address
   * after its delete call reaches freed memory.
   */
  public final static native long new_AbstractGraphicalContext();
  public final static native void delete_AbstractGraphicalContext(long jarg1);
  /**
   * director_connect ties a Java subclass instance to its native director so that native virtual
   * calls reach the SwigDirector_AbstractGraphicalContext_ exports. mem_own says whether Java owns
   * the native object, and weak_global says whether the native side holds the Java object only
   * weakly.
   */
  public final static native void AbstractGraphicalContext_director_connect(AbstractGraphicalContext obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release selects whether Java takes or gives up ownership of the native object behind
   * this director.
   */
  public final static native void AbstractGraphicalContext_change_ownership(AbstractGraphicalContext obj, long cptr, boolean take_or_release);
  /**
   * The upcast converts this class's native address into its base-class address. That address can
   * differ from the input when the base sits at an offset, so it must be used for base-class
   * calls.
   */
  public final static native long AbstractGraphicalContext_SWIGUpcast(long jarg1);
  /**
   * These explicit variants run the native base implementation without virtual dispatch, so a Java
   * override that delegates to the base version does not loop back into itself through the
   * director.
   */
  public final static native long AbstractGraphicalContext_cloneSwigExplicitAbstractGraphicalContext(long jcPtr, AbstractGraphicalContext jarg1);
  public final static native long AbstractGraphicalContext_getMaxVRamSwigExplicitAbstractGraphicalContext(long jcPtr, AbstractGraphicalContext jarg1);
  public final static native void AbstractGraphicalContext_saveScreenshotSwigExplicitAbstractGraphicalContext(long jcPtr, AbstractGraphicalContext jarg1, long jarg2);
  public final static native void AbstractGraphicalDevice_lockDevice(long jcPtr, AbstractGraphicalDevice jarg1);
  public final static native void AbstractGraphicalDevice_unlockDevice(long jcPtr, AbstractGraphicalDevice jarg1);
  public final static native void delete_AbstractGraphicalDevice(long jarg1);
  /**
   * Layer features are keyed by an int id, and each getter and setter pairs that id with one value
   * type: bool, double or an enum carried as an int.
   */
  public final static native void delete_AbstractLayerOperations(long jarg1);
  public final static native boolean AbstractLayerOperations_getLayerBool(long jcPtr, AbstractLayerOperations jarg1, int jarg2);
  public final static native double AbstractLayerOperations_getLayerDouble(long jcPtr, AbstractLayerOperations jarg1, int jarg2);
  public final static native int AbstractLayerOperations_getLayerEnum(long jcPtr, AbstractLayerOperations jarg1, int jarg2);
  public final static native void AbstractLayerOperations_setLayerBool(long jcPtr, AbstractLayerOperations jarg1, int jarg2, boolean jarg3);
  public final static native void AbstractLayerOperations_setLayerDouble(long jcPtr, AbstractLayerOperations jarg1, int jarg2, double jarg3);
  public final static native void AbstractLayerOperations_setLayerEnum(long jcPtr, AbstractLayerOperations jarg1, int jarg2, int jarg3);
  public final static native long ControllerFactory_CreateController(long jcPtr, ControllerFactory jarg1);
  public final static native void delete_ControllerFactory(long jarg1);
  /**
   * The four constructor overloads drop trailing arguments one at a time, from two longs and a
   * double down to none. Each returns the address of a new native DisplayPanelInfo_T.
   */
  public final static native long new_DisplayPanelInfo_T__SWIG_0(long jarg1, long jarg2, double jarg3);
  public final static native long new_DisplayPanelInfo_T__SWIG_1(long jarg1, long jarg2);
  public final static native long new_DisplayPanelInfo_T__SWIG_2(long jarg1);
  public final static native long new_DisplayPanelInfo_T__SWIG_3();
  public final static native long DisplayPanelInfo_T_GetWidth(long jcPtr, DisplayPanelInfo_T jarg1);
  public final static native long DisplayPanelInfo_T_GetHeight(long jcPtr, DisplayPanelInfo_T jarg1);
  public final static native double DisplayPanelInfo_T_GetInches(long jcPtr, DisplayPanelInfo_T jarg1);
  public final static native double DisplayPanelInfo_T_GetPPM(long jcPtr, DisplayPanelInfo_T jarg1);
  public final static native void DisplayPanelInfo_T_SetInformation(long jcPtr, DisplayPanelInfo_T jarg1, long jarg2, long jarg3, double jarg4);
  public final static native void delete_DisplayPanelInfo_T(long jarg1);
  public final static native long new_LanguageDescription_T();
  /**
   * LanguageID crosses as a short and code as a Java string, while description is exchanged only
   * as a native address in both directions.
   */
  public final static native short LanguageDescription_T_LanguageID_get(long jcPtr, LanguageDescription_T jarg1);
  public final static native void LanguageDescription_T_LanguageID_set(long jcPtr, LanguageDescription_T jarg1, short jarg2);
  public final static native String LanguageDescription_T_code_get(long jcPtr, LanguageDescription_T jarg1);
  public final static native void LanguageDescription_T_code_set(long jcPtr, LanguageDescription_T jarg1, String jarg2);
  public final static native long LanguageDescription_T_description_get(long jcPtr, LanguageDescription_T jarg1);
  public final static native void LanguageDescription_T_description_set(long jcPtr, LanguageDescription_T jarg1, long jarg2);
  public final static native void delete_LanguageDescription_T(long jarg1);
  /**
   * The two init overloads share their first nine parameters. __SWIG_0 adds a long plus the
   * CWeatherControllerInterface wrapper, and __SWIG_1 omits both. jarg6 and jarg7 are the address
   * and wrapper of the graphical context.
   */
  public final static native void MainControllerInterface_init__SWIG_0(long jcPtr, MainControllerInterface jarg1, String jarg2, String jarg3, long jarg5, long jarg6, AbstractGraphicalContext jarg7, String jarg8, String jarg9, long jarg10, CWeatherControllerInterface jarg11);
  public final static native void MainControllerInterface_init__SWIG_1(long jcPtr, MainControllerInterface jarg1, String jarg2, String jarg3, long jarg5, long jarg6, AbstractGraphicalContext jarg7, String jarg8, String jarg9);
  public final static native void MainControllerInterface_destroy(long jcPtr, MainControllerInterface jarg1);
  public final static native void MainControllerInterface_resize(long jcPtr, MainControllerInterface jarg1, long jarg2, long jarg3);
  public final static native long MainControllerInterface_getNavigator(long jcPtr, MainControllerInterface jarg1);
  public final static native long MainControllerInterface_getGestureManager(long jcPtr, MainControllerInterface jarg1);
  public final static native boolean MainControllerInterface_isInitialized(long jcPtr, MainControllerInterface jarg1);
  /**
   * Render and raster layer modes cross as plain ints, so the Java side must pass the native value
   * of the mode, not an index of its own.
   */
  public final static native void MainControllerInterface_setRenderMode(long jcPtr, MainControllerInterface jarg1, int jarg2);
  public final static native int MainControllerInterface_getRenderMode(long jcPtr, MainControllerInterface jarg1);
  public final static native void MainControllerInterface_refreshCartography(long jcPtr, MainControllerInterface jarg1);
  public final static native String MainControllerInterface_getID(long jcPtr, MainControllerInterface jarg1);
  public final static native void MainControllerInterface_setVisible(long jcPtr, MainControllerInterface jarg1, boolean jarg2);
  public final static native boolean MainControllerInterface_isVisible(long jcPtr, MainControllerInterface jarg1);
  public final static native void MainControllerInterface_setRasterLayerMode(long jcPtr, MainControllerInterface jarg1, int jarg2);
  public final static native void MainControllerInterface_setLayerFeatureBool(long jcPtr, MainControllerInterface jarg1, int jarg2, boolean jarg3);
  public final static native void MainControllerInterface_setLayerFeatureEnum(long jcPtr, MainControllerInterface jarg1, int jarg2, int jarg3);
  public final static native void MainControllerInterface_enableFreeValueAddedData(long jcPtr, MainControllerInterface jarg1, boolean jarg2);
  public final static native void MainControllerInterface_enableActiveCaptainIcons(long jcPtr, MainControllerInterface jarg1, boolean jarg2);
  public final static native void MainControllerInterface_updateMapFeaturesForGivenRange(long jcPtr, MainControllerInterface jarg1);
  /**
   * Object arguments follow the address-then-wrapper pattern, here the DisplayPanelInfo_T address
   * in jarg2 and its wrapper in jarg3.
   */
  public final static native void MainControllerInterface_setDisplayPanleInfo(long jcPtr, MainControllerInterface jarg1, long jarg2, DisplayPanelInfo_T jarg3);
  public final static native void MainControllerInterface_acceptedTOS(long jcPtr, MainControllerInterface jarg1);
  public final static native boolean MainControllerInterface_isTosAccepted(long jcPtr, MainControllerInterface jarg1);
  /**
   * Once a director-connected WarningDialogCallBack subclass is passed here, native calls on it
   * arrive through SwigDirector_WarningDialogCallBack_ShowWarning.
   */
  public final static native void MainControllerInterface_setWarningDialogCallBack(long jcPtr, MainControllerInterface jarg1, long jarg2, WarningDialogCallBack jarg3);
  public final static native boolean MainControllerInterface_suspend(long jcPtr, MainControllerInterface jarg1);
  public final static native boolean MainControllerInterface_resume(long jcPtr, MainControllerInterface jarg1);
  public final static native boolean MainControllerInterface_isSuspended(long jcPtr, MainControllerInterface jarg1);
  public final static native void delete_MainControllerInterface(long jarg1);
  /**
   * __SWIG_0 takes the address of a caller's vector as a third argument and __SWIG_1 does not.
   * main_controller wraps the result of __SWIG_1 as owned and the result of __SWIG_0 as not owned.
   */
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  public final static native long new_NavDateTime_T();
  /**
   * Struct-valued members are read as the member's native address and written by passing the
   * address and wrapper of a source value. The int fields below cross by value instead.
   */
  public final static native long NavDateTime_T_date_get(long jcPtr, NavDateTime_T jarg1);
  public final static native void NavDateTime_T_date_set(long jcPtr, NavDateTime_T jarg1, long jarg2, NavDate_T jarg3);
  public final static native long NavDateTime_T_time_get(long jcPtr, NavDateTime_T jarg1);
  public final static native void NavDateTime_T_time_set(long jcPtr, NavDateTime_T jarg1, long jarg2, NavTime_T jarg3);
  public final static native void delete_NavDateTime_T(long jarg1);
  public final static native long new_NavDate_T();
  /**
   * Date and time fields cross as plain ints with no range check on the Java side, so a month of
   * 13 is passed down as is.
   */
  public final static native int NavDate_T_day_get(long jcPtr, NavDate_T jarg1);
  public final static native void NavDate_T_day_set(long jcPtr, NavDate_T jarg1, int jarg2);
  public final static native int NavDate_T_month_get(long jcPtr, NavDate_T jarg1);
  public final static native void NavDate_T_month_set(long jcPtr, NavDate_T jarg1, int jarg2);
  public final static native int NavDate_T_year_get(long jcPtr, NavDate_T jarg1);
  public final static native void NavDate_T_year_set(long jcPtr, NavDate_T jarg1, int jarg2);
  public final static native void delete_NavDate_T(long jarg1);
  public final static native long new_NavTime_T();
  public final static native int NavTime_T_hour_get(long jcPtr, NavTime_T jarg1);
  public final static native void NavTime_T_hour_set(long jcPtr, NavTime_T jarg1, int jarg2);
  public final static native int NavTime_T_minute_get(long jcPtr, NavTime_T jarg1);
  public final static native void NavTime_T_minute_set(long jcPtr, NavTime_T jarg1, int jarg2);
  public final static native int NavTime_T_second_get(long jcPtr, NavTime_T jarg1);
  public final static native void NavTime_T_second_set(long jcPtr, NavTime_T jarg1, int jarg2);
  public final static native int NavTime_T_msecond_get(long jcPtr, NavTime_T jarg1);
  public final static native void NavTime_T_msecond_set(long jcPtr, NavTime_T jarg1, int jarg2);
  public final static native void delete_NavTime_T(long jarg1);
  /**
   * The warning type goes down as its int value, and the message text goes down as a Java string.
   */
  public final static native void WarningDialogCallBack_ShowWarning(long jcPtr, WarningDialogCallBack jarg1, int jarg2, String jarg3);
  /**
   * new_WarningDialogCallBack creates the native object that director_connect then binds to a Java
   * subclass; a Java override of ShowWarning is reached from native code only after both calls.
   */
  public final static native long new_WarningDialogCallBack();
  public final static native void delete_WarningDialogCallBack(long jarg1);
  public final static native void WarningDialogCallBack_director_connect(WarningDialogCallBack obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void WarningDialogCallBack_change_ownership(WarningDialogCallBack obj, long cptr, boolean take_or_release);
  /**
   * These getters supply the native int for each warning type, so Java constants built from them
   * match whatever values native code uses.
   */
  public final static native int WarningDialogCallBack_eWT_RentExpired_get();
  public final static native int WarningDialogCallBack_eWT_RentNearToExpire_get();
  public final static native int WarningDialogCallBack_eWT_SubscriptionExpired_get();
  public final static native int WarningDialogCallBack_eWT_SubscriptionNearToExpire_get();
  public final static native int WarningDialogCallBack_eWT_MediaIncompatible_get();
  public final static native int WarningDialogCallBack_eWT_CartridgeObsolete_get();
  public final static native int WarningDialogCallBack_eWT_CartridgeUpgrade_get();
  /**
   * Each remaining getter returns the value of a native constant or enum member, read once by the
   * Java constant initialized from it, as main_controllerConstants and eZoomLevel_T do.
   */
  public final static native int SINGLE_RESOURCE_get();
  public final static native int MAX_NUMBER_OF_RESOURCE_INSTANCE_get();
  public final static native int NO_CHARTS_get();
  public final static native int e_None_get();
  public final static native int e_NORMAL_Size_get();
  public final static native int e_TemperatureUnitCelsius_get();
  public final static native int e_TemperatureUnitFarenheit_get();
  public final static native int e_SpeedUnitKilometersPerHour_get();
  public final static native int e_SpeedUnitKnots_get();
  public final static native int e_SpeedUnitMilesPerHour_get();
  public final static native int e_AltitudeUnitFeet_get();
  public final static native int e_AltitudeUnitMeters_get();
  public final static native int e_DepthUnitFathoms_get();
  public final static native int e_DepthUnitFeet_get();
  public final static native int e_DepthUnitMeters_get();
  public final static native int e_DistanceUnitKilometers_get();
  public final static native int e_DistanceUnitNauticalMiles_get();
  public final static native int e_DistanceUnitStatuteMiles_get();
  public final static native int e_MarinePresentationInternational_get();
  public final static native int e_DepthShadingModeNormal_get();
  public final static native int e_ChangeLevelModeScalesOverAndUnderZoom_get();
  public final static native int e_DeviceBitDepth16_get();
  public final static native int e_PaletteDefault_get();
  public final static native int e_PaletteNOAA_get();
  public final static native int e_PaletteClassic_get();
  public final static native int e_PaletteSun_get();
  public final static native int e_PaletteNight_get();
  public final static native int e_ColorOptionDepthShadingSafe_get();
  public final static native int e_BoundingModeManual_get();
  public final static native int e_LanguageUnknown_get();
  public final static native int e_LanguageStateOff_get();
  public final static native int e_LanguageEnglishUS_get();
  public final static native int e_LanguageEnglishUK_get();
  public final static native int e_ColorWhite_get();
  public final static native int e_ColorCyan_get();
  public final static native int e_ColorDarkBrown_get();
  public final static native int e_ColorMidBrown_get();
  public final static native int e_ColorLightBrown_get();
  public final static native int e_ColorDarkGreen_get();
  public final static native int e_ColorVegGreen_get();
  public final static native int e_ColorLightGreen_get();
  public final static native int e_ColorDarkRed_get();
  public final static native int e_ColorLightRed_get();
  public final static native int e_ColorDarkBlue_get();
  public final static native int e_ColorLightBlue_get();
  public final static native int e_ColorPaleBlue_get();
  public final static native int e_ColorPaleGray_get();
  public final static native int e_ColorDarkGray_get();
  public final static native int e_ColorBlack_get();
  public final static native int e_ColorOrange_get();
  public final static native int e_ColorMagenta_get();
  public final static native int e_ColorLightYellow_get();
  public final static native int e_ColorLightGray_get();
  public final static native int e_ColorPaleGreen_get();
  /**
   * This getter feeds only the first zoom constant; eZoomLevel_T numbers the rest upward from it,
   * so a native value of 5 makes the next constant 6.
   */
  public final static native int e_ZoomLevelW_get();
  public final static native int e_RasterLayerModeNoRasterLayer_get();
  public final static native int e_LayerFeatureDoubleUnknown_get();
  public final static native int e_LayerFeatureEnumUnknown_get();
  public final static native int e_LayerFeatureBoolUnknown_get();
  public final static native int e_Icon_get();
  public final static native int e_DrawMode3DNormal_get();
  public final static native int e_DrawMode2DCPU_get();
  public final static native int e_DD_MM_SS_get();
  public final static native int e_DetailLevelSimple_get();
  public final static native int e_WaterLevelQuick_get();
  public final static native int e_WaterLevelDetailed_get();
  /**
   * The display size limits come as four separate ints, a minimum and a maximum for each axis.
   */
  public final static native int MIN_DISPLAY_SIZE_X_get();
  public final static native int MIN_DISPLAY_SIZE_Y_get();
  public final static native int MAX_DISPLAY_SIZE_X_get();
  public final static native int MAX_DISPLAY_SIZE_Y_get();
  public final static native int BOUNDING_AUTO_LEVELS_LIMIT_get();
  public final static native int NAVCHAR_MAX_get();
  public final static native int MIN_PITCH_ANGLE_get();
  public final static native int MAX_PITCH_ANGLE_get();
  public final static native int e_ErrorNoErrors_get();
  public final static native int e_ComplexMode_get();

  /**
   * Runs once, on class initialization, before any other call into this class can proceed from
   * Java. The native library must already be loaded at that point: this class loads none itself,
   * and an unloaded library makes this call fail with UnsatisfiedLinkError.
   */
  private final static native void swig_module_init();

  static {
    swig_module_init();
  }

  // Export the function getDeviceBitDepth for director method call
  public static int SwigDirector_AbstractGraphicalContext_getDeviceBitDepth(AbstractGraphicalContext obj) {
      // Only the swigValue int of the returned enum crosses back, so native code sees the number
      // the constant was built from; a null return throws NullPointerException inside the
      // callback.
      return obj.getDeviceBitDepth().swigValue();
  }
        
  // Export the function getMaxVRam for director method call
  public static long SwigDirector_AbstractGraphicalContext_getMaxVRam(AbstractGraphicalContext obj) {
      return obj.getMaxVRam();
  }
        
  // Export the function saveScreenshot for director method call
  public static void SwigDirector_AbstractGraphicalContext_saveScreenshot(AbstractGraphicalContext obj, long jarg2) {
      // The native string is wrapped with ownership false, so the wrapper never frees it, and it
      // stays valid only as long as the native caller keeps that string.
      obj.saveScreenshot(new SWIGTYPE_p_std__basic_stringT_unsigned_short_t(jarg2, false));
  }
        
  // Export the function swapBuffers for director method call
  public static void SwigDirector_AbstractGraphicalContext_swapBuffers(AbstractGraphicalContext obj) {
      obj.swapBuffers();
  }
        
  // Export the function isInitialized for director method call
  public static boolean SwigDirector_AbstractGraphicalContext_isInitialized(AbstractGraphicalContext obj) {
      return obj.isInitialized();
  }
        
  // Export the function lock for director method call
  public static void SwigDirector_AbstractGraphicalContext_lock(AbstractGraphicalContext obj) {
      // Lock and unlock reach the Java override as separate callbacks, so an override that
      // acquires something in lock must release it in unlock.
      obj.lock();
  }
        
  // Export the function unlock for director method call
  public static void SwigDirector_AbstractGraphicalContext_unlock(AbstractGraphicalContext obj) {
      obj.unlock();
  }
        
  // Export the function getWindowHandle for director method call
  public static long SwigDirector_AbstractGraphicalContext_getWindowHandle(AbstractGraphicalContext obj) {
      // getCPtr unwraps the Java handle object into the raw address that native code expects.
      return SWIGTYPE_p_void.getCPtr(obj.getWindowHandle());
  }
        
  // Export the function getContextHandle for director method call
  public static long SwigDirector_AbstractGraphicalContext_getContextHandle(AbstractGraphicalContext obj) {
      return SWIGTYPE_p_void.getCPtr(obj.getContextHandle());
  }
        
  // Export the function lockDevice for director method call
  public static void SwigDirector_AbstractGraphicalContext_lockDevice(AbstractGraphicalContext obj) {
      // Device locking on a context reaches its Java override through these two exports; the
      // direct native entry points for it are the AbstractGraphicalDevice_ ones above.
      obj.lockDevice();
  }
        
  // Export the function unlockDevice for director method call
  public static void SwigDirector_AbstractGraphicalContext_unlockDevice(AbstractGraphicalContext obj) {
      obj.unlockDevice();
  }
        
  // Export the function clone for director method call
  public static long SwigDirector_AbstractGraphicalContext_clone(AbstractGraphicalContext obj) {
      // The override's result is reduced to its native address, so clone must return a wrapper
      // whose native object is still alive for native code to use it.
      return AbstractGraphicalContext.getCPtr(obj.clone());
  }
        
  // Export the function ShowWarning for director method call
  public static void SwigDirector_WarningDialogCallBack_ShowWarning(WarningDialogCallBack obj, int jarg1, String jarg2) {
      // The int is mapped back to a WarningType constant before ShowWarning runs, so the Java
      // override never sees the raw value; the text arrives already as a Java String.
      obj.ShowWarning(WarningDialogCallBack.WarningType.swigToEnum(jarg1), jarg2);
  }
        
}
