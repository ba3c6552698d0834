/*
 * Declares the native functions behind this package's types. Every method except the listener
 * callback near the end is a static native with no Java body. Native objects cross the boundary as
 * long addresses: a new_ function returns one, member calls take it first, and a delete_ function
 * takes it back. The argument-free _get functions read native constant values, which enum classes
 * such as eAltitudeUnit_T use for their constants. Class initialization runs swig_module_init
 * before anything else here can be called, and SwigDirector_DatabaseQueryListener_onDatabaseQuery
 * carries listener callbacks from native code back into Java.
 */
package com.ralnoza.swig.databasecontroller;

/**
 * Keeps no state of its own. Nothing on the Java side checks the long addresses, so a caller must
 * pass one that its matching new_ call produced and that no delete_ call has yet taken back.
 */
public class database_controllerJNI {
	/**
	 * Overloads of one native function share a base name and differ by their __SWIG_n suffix. This
	 * one takes a String, a char and a long, __SWIG_1 below takes the same without the long, and
	 * both return a native address as a long.
	 */
	public final static native long stringTokenize__SWIG_0(String jarg1,
			char jarg2, long jarg3);

	public final static native long stringTokenize__SWIG_1(String jarg1,
			char jarg2);

	/**
	 * JInfoVector is a native list of DatabaseElement objects indexed by int. get, set, remove and
	 * back return element addresses as long, size returns an int count, and new_JInfoVector takes
	 * no arguments.
	 */
	public final static native long new_JInfoVector();

	/**
	 * Member calls pass the Java wrapper object alongside its address. That wrapper reference
	 * stays reachable for the whole native call, so the wrapper cannot be garbage collected while
	 * native code is still using the address.
	 */
	public final static native long JInfoVector_get(long jarg1,
			JInfoVector jarg1_, int jarg2);

	public final static native long JInfoVector_set(long jarg1,
			JInfoVector jarg1_, int jarg2, long jarg3, DatabaseElement jarg3_);

	/**
	 * Elements go in by address together with their DatabaseElement wrapper: add at an int
	 * position, push_back at the end.
	 */
	public final static native void JInfoVector_add(long jarg1,
			JInfoVector jarg1_, int jarg2, long jarg3, DatabaseElement jarg3_);

	public final static native long JInfoVector_remove(long jarg1,
			JInfoVector jarg1_, int jarg2);

	public final static native void JInfoVector_clear(long jarg1,
			JInfoVector jarg1_);

	public final static native void JInfoVector_push_back(long jarg1,
			JInfoVector jarg1_, long jarg2, DatabaseElement jarg2_);

	public final static native long JInfoVector_back(long jarg1,
			JInfoVector jarg1_);

	public final static native int JInfoVector_size(long jarg1,
			JInfoVector jarg1_);

	/**
	 * Like every delete_ function here, it takes only the bare address and no wrapper, so it does
	 * not depend on the Java object still existing.
	 */
	public final static native void delete_JInfoVector(long jarg1);

	/**
	 * ImageEntity has two constructors. __SWIG_0 takes nothing, and __SWIG_1 takes an existing
	 * ImageEntity by address and wrapper.
	 */
	public final static native long new_ImageEntity__SWIG_0();

	public final static native long new_ImageEntity__SWIG_1(long jarg1,
			ImageEntity jarg1_);

	/**
	 * init takes two long values after the address. The width, height and size getters below each
	 * return a long rather than an int.
	 */
	public final static native void ImageEntity_init(long jarg1,
			ImageEntity jarg1_, long jarg2, long jarg3);

	public final static native long ImageEntity_getWidth(long jarg1,
			ImageEntity jarg1_);

	public final static native long ImageEntity_getHeight(long jarg1,
			ImageEntity jarg1_);

	public final static native long ImageEntity_getSize(long jarg1,
			ImageEntity jarg1_);

	/**
	 * Because this returns void, the only channel for image data back to Java is the byte array
	 * argument, which is passed together with a long count.
	 */
	public final static native void ImageEntity_getImage(long jarg1,
			ImageEntity jarg1_, byte[] jarg2, long jarg3);

	public final static native void delete_ImageEntity(long jarg1);

	/**
	 * These read two DatabaseElement constants from native code. They take no address, so they
	 * need no instance.
	 */
	public final static native int DatabaseElement_List_get();

	public final static native int DatabaseElement_None_get();

	/**
	 * DatabaseElement can be built empty (__SWIG_0) or from another DatabaseElement by address and
	 * wrapper (__SWIG_1).
	 */
	public final static native long new_DatabaseElement__SWIG_0();

	public final static native long new_DatabaseElement__SWIG_1(long jarg1,
			DatabaseElement jarg1_);

	public final static native int DatabaseElement_getId(long jarg1,
			DatabaseElement jarg1_);

	public final static native void DatabaseElement_setId(long jarg1,
			DatabaseElement jarg1_, int jarg2);

	/**
	 * The image is returned as an ImageEntity address, and setImage takes one back together with
	 * its wrapper.
	 */
	public final static native long DatabaseElement_getImage(long jarg1,
			DatabaseElement jarg1_);

	public final static native void DatabaseElement_setImage(long jarg1,
			DatabaseElement jarg1_, long jarg2, ImageEntity jarg2_);

	public final static native String DatabaseElement_getName(long jarg1,
			DatabaseElement jarg1_);

	public final static native void DatabaseElement_setName(long jarg1,
			DatabaseElement jarg1_, String jarg2);

	public final static native String DatabaseElement_getDescription(
			long jarg1, DatabaseElement jarg1_);

	public final static native void DatabaseElement_setDescription(long jarg1,
			DatabaseElement jarg1_, String jarg2);

	/**
	 * Distance, latitude and longitude travel as Strings in both directions, so no numeric parsing
	 * or formatting happens on this side.
	 */
	public final static native String DatabaseElement_getDistance(long jarg1,
			DatabaseElement jarg1_);

	public final static native void DatabaseElement_setDistance(long jarg1,
			DatabaseElement jarg1_, String jarg2);

	public final static native String DatabaseElement_getLatitude(long jarg1,
			DatabaseElement jarg1_);

	public final static native void DatabaseElement_setLatitude(long jarg1,
			DatabaseElement jarg1_, String jarg2);

	public final static native String DatabaseElement_getLongitude(long jarg1,
			DatabaseElement jarg1_);

	public final static native void DatabaseElement_setLongitude(long jarg1,
			DatabaseElement jarg1_, String jarg2);

	public final static native void delete_DatabaseElement(long jarg1);

	/**
	 * The listener gets its String name at construction, and DatabaseQueryListener_getName further
	 * down reads it back.
	 */
	public final static native long new_DatabaseQueryListener(String jarg1);

	public final static native void delete_DatabaseQueryListener(long jarg1);

	public final static native void DatabaseQueryListener_onDatabaseQuery(
			long jarg1, DatabaseQueryListener jarg1_, long jarg2,
			DatabaseQueryEvent jarg2_);

	/**
	 * Receives the Java listener itself plus its address, and take_or_release selects which way
	 * ownership moves between the two sides.
	 */
	public final static native void DatabaseQueryListener_change_ownership(
			DatabaseQueryListener obj, long cPtr, boolean take_or_release);

	/**
	 * Links a Java listener object to its native counterpart, which is how native code can later
	 * reach SwigDirector_DatabaseQueryListener_onDatabaseQuery for that object. mem_own and
	 * weak_global are passed through unchanged.
	 */
	public final static native void DatabaseQueryListener_director_connect(
			DatabaseQueryListener obj, long cPtr, boolean mem_own,
			boolean weak_global);

	/**
	 * A query event carries one int status. Started is the only status constant read here.
	 */
	public final static native int DatabaseQueryEvent_Started_get();

	public final static native long new_DatabaseQueryEvent();

	public final static native int DatabaseQueryEvent_status_get(long jarg1,
			DatabaseQueryEvent jarg1_);

	public final static native void DatabaseQueryEvent_status_set(long jarg1,
			DatabaseQueryEvent jarg1_, int jarg2);

	public final static native void delete_DatabaseQueryEvent(long jarg1);

	public final static native String DatabaseQueryListener_getName(
			long jarg1, DatabaseQueryListener jarg1_);

	/**
	 * JPoint can be built empty, from another JPoint, or from an x and a y int. adjust then takes
	 * two more ints.
	 */
	public final static native long new_JPoint__SWIG_0();

	public final static native long new_JPoint__SWIG_1(long jarg1, JPoint jarg1_);

	public final static native long new_JPoint__SWIG_2(int jarg1, int jarg2);

	public final static native int JPoint_x(long jarg1, JPoint jarg1_);

	public final static native int JPoint_y(long jarg1, JPoint jarg1_);

	public final static native void JPoint_setX(long jarg1, JPoint jarg1_,
			int jarg2);

	public final static native void JPoint_setY(long jarg1, JPoint jarg1_,
			int jarg2);

	public final static native void JPoint_adjust(long jarg1, JPoint jarg1_,
			int jarg2, int jarg3);

	/**
	 * Has the same String-to-String signature as WStringToString further down, but is a separate
	 * native function.
	 */
	public final static native String WStringToStringBis(String jarg1);

	public final static native void delete_JPoint(long jarg1);

	/**
	 * Each of these getters crosses into native code on every call, so a caller that needs a value
	 * repeatedly can read it once and keep it.
	 */
	public final static native int NO_CHARTS_get();

	public final static native int MIN_PITCH_ANGLE_get();

	public final static native int MAX_PITCH_ANGLE_get();

	public final static native int MIN_DISPLAY_SIZE_X_get();

	public final static native int MIN_DISPLAY_SIZE_Y_get();

	public final static native int MAX_DISPLAY_SIZE_X_get();

	public final static native int MAX_DISPLAY_SIZE_Y_get();

	public final static native int NAVCHAR_MAX_get();

	public final static native int BOUNDING_AUTO_LEVELS_LIMIT_get();

	public final static native int MAX_NUMBER_OF_RESOURCE_INSTANCE_get();

	public final static native int SINGLE_RESOURCE_get();

	/**
	 * The only constant here returned as a String rather than an int.
	 */
	public final static native String DATABASE_QUERY_ID_get();

	/**
	 * Enum getters like these supply the natively fixed value of one enumerator. For example,
	 * eBoundingMode_T reads e_BoundingModeManual through its getter and numbers e_BoundingModeAuto
	 * from it.
	 */
	public final static native int e_None_get();

	public final static native int e_LayerFeatureBoolUnknown_get();

	public final static native int e_LayerFeatureDoubleUnknown_get();

	public final static native int e_LayerFeatureEnumUnknown_get();

	/**
	 * Layer settings are read and written by an int feature key and come in three kinds: boolean,
	 * double and enum as int. Each kind has an Unknown key among the constants above.
	 */
	public final static native boolean AbstractLayerOperations_getLayerBool(
			long jarg1, AbstractLayerOperations jarg1_, int jarg2);

	public final static native void AbstractLayerOperations_setLayerBool(
			long jarg1, AbstractLayerOperations jarg1_, int jarg2,
			boolean jarg3);

	public final static native double AbstractLayerOperations_getLayerDouble(
			long jarg1, AbstractLayerOperations jarg1_, int jarg2);

	public final static native void AbstractLayerOperations_setLayerDouble(
			long jarg1, AbstractLayerOperations jarg1_, int jarg2,
			double jarg3);

	public final static native int AbstractLayerOperations_getLayerEnum(
			long jarg1, AbstractLayerOperations jarg1_, int jarg2);

	public final static native void AbstractLayerOperations_setLayerEnum(
			long jarg1, AbstractLayerOperations jarg1_, int jarg2, int jarg3);

	/**
	 * This is the only AbstractLayerOperations function that takes just an address, and none of
	 * the functions here creates an AbstractLayerOperations.
	 */
	public final static native void delete_AbstractLayerOperations(long jarg1);

	public final static native int e_DepthShadingModeNormal_get();

	public final static native int e_DetailLevelSimple_get();

	public final static native int e_MarinePresentationInternational_get();

	public final static native int e_PaletteDefault_get();

	public final static native int e_DD_MM_SS_get();

	/**
	 * Several enumerations read more than one value here, for example both altitude units, three
	 * depth units and three distance units. eAltitudeUnit_T takes both of its values from these
	 * two getters.
	 */
	public final static native int e_AltitudeUnitFeet_get();

	public final static native int e_AltitudeUnitMeters_get();

	public final static native int e_DepthUnitFeet_get();

	public final static native int e_DepthUnitMeters_get();

	public final static native int e_DepthUnitFathoms_get();

	public final static native int e_DistanceUnitStatuteMiles_get();

	public final static native int e_DistanceUnitNauticalMiles_get();

	public final static native int e_DistanceUnitKilometers_get();

	public final static native int e_SpeedUnitKnots_get();

	public final static native int e_SpeedUnitKilometersPerHour_get();

	public final static native int e_SpeedUnitMilesPerHour_get();

	public final static native int e_TemperatureUnitCelsius_get();

	public final static native int e_TemperatureUnitFarenheit_get();

	public final static native int e_RasterLayerModeNoRasterLayer_get();

	public final static native int e_DeviceBitDepth16_get();

	public final static native int e_DrawMode3DNormal_get();

	public final static native int e_DrawMode2DCPU_get();

	public final static native int e_PaletteNight_get();

	public final static native int e_PaletteNOAA_get();

	public final static native int e_PaletteClassic_get();

	public final static native int e_PaletteSun_get();

	public final static native int e_ColorOptionDepthShadingSafe_get();

	/**
	 * NavDate_T exposes day, month and year as plain int fields through set/get pairs. Its new_
	 * function takes no arguments, so a fresh date is filled in field by field.
	 */
	public final static native void NavDate_T_day_set(long jarg1,
			NavDate_T jarg1_, int jarg2);

	public final static native int NavDate_T_day_get(long jarg1,
			NavDate_T jarg1_);

	public final static native void NavDate_T_month_set(long jarg1,
			NavDate_T jarg1_, int jarg2);

	public final static native int NavDate_T_month_get(long jarg1,
			NavDate_T jarg1_);

	public final static native void NavDate_T_year_set(long jarg1,
			NavDate_T jarg1_, int jarg2);

	public final static native int NavDate_T_year_get(long jarg1,
			NavDate_T jarg1_);

	public final static native long new_NavDate_T();

	public final static native void delete_NavDate_T(long jarg1);

	/**
	 * NavTime_T works the same way for hour, minute, second and msecond.
	 */
	public final static native void NavTime_T_hour_set(long jarg1,
			NavTime_T jarg1_, int jarg2);

	public final static native int NavTime_T_hour_get(long jarg1,
			NavTime_T jarg1_);

	public final static native void NavTime_T_minute_set(long jarg1,
			NavTime_T jarg1_, int jarg2);

	public final static native int NavTime_T_minute_get(long jarg1,
			NavTime_T jarg1_);

	public final static native void NavTime_T_second_set(long jarg1,
			NavTime_T jarg1_, int jarg2);

	public final static native int NavTime_T_second_get(long jarg1,
			NavTime_T jarg1_);

	public final static native void NavTime_T_msecond_set(long jarg1,
			NavTime_T jarg1_, int jarg2);

	public final static native int NavTime_T_msecond_get(long jarg1,
			NavTime_T jarg1_);

	public final static native long new_NavTime_T();

	public final static native void delete_NavTime_T(long jarg1);

	/**
	 * NavDateTime_T holds a NavDate_T and a NavTime_T. The setters take them by address and
	 * wrapper, and the getters return addresses.
	 */
	public final static native void NavDateTime_T_date_set(long jarg1,
			NavDateTime_T jarg1_, long jarg2, NavDate_T jarg2_);

	public final static native long NavDateTime_T_date_get(long jarg1,
			NavDateTime_T jarg1_);

	public final static native void NavDateTime_T_time_set(long jarg1,
			NavDateTime_T jarg1_, long jarg2, NavTime_T jarg2_);

	public final static native long NavDateTime_T_time_get(long jarg1,
			NavDateTime_T jarg1_);

	public final static native long new_NavDateTime_T();

	public final static native void delete_NavDateTime_T(long jarg1);

	public final static native int e_ColorBlack_get();

	public final static native int e_ColorWhite_get();

	public final static native int e_ColorCyan_get();

	public final static native int e_ColorLightYellow_get();

	public final static native int e_ColorLightBlue_get();

	public final static native int e_ColorMagenta_get();

	public final static native int e_ColorDarkGray_get();

	public final static native int e_ColorDarkRed_get();

	public final static native int e_ColorLightRed_get();

	public final static native int e_ColorDarkGreen_get();

	public final static native int e_ColorLightGreen_get();

	public final static native int e_ColorLightGray_get();

	public final static native int e_ColorDarkBlue_get();

	public final static native int e_ColorDarkBrown_get();

	public final static native int e_ColorMidBrown_get();

	public final static native int e_ColorLightBrown_get();

	public final static native int e_ColorVegGreen_get();

	public final static native int e_ColorPaleGreen_get();

	public final static native int e_ColorPaleBlue_get();

	public final static native int e_ColorPaleGray_get();

	public final static native int e_ColorOrange_get();

	public final static native int e_LanguageUnknown_get();

	public final static native int e_LanguageEnglishUK_get();

	public final static native int e_LanguageEnglishUS_get();

	public final static native int e_LanguageStateOff_get();

	/**
	 * The language ID is passed as a short, the code as a String, and the description as a raw
	 * long address rather than a String.
	 */
	public final static native void LanguageDescription_T_LanguageID_set(
			long jarg1, LanguageDescription_T jarg1_, short jarg2);

	public final static native short LanguageDescription_T_LanguageID_get(
			long jarg1, LanguageDescription_T jarg1_);

	public final static native void LanguageDescription_T_code_set(long jarg1,
			LanguageDescription_T jarg1_, String jarg2);

	public final static native String LanguageDescription_T_code_get(
			long jarg1, LanguageDescription_T jarg1_);

	public final static native void LanguageDescription_T_description_set(
			long jarg1, LanguageDescription_T jarg1_, long jarg2);

	public final static native long LanguageDescription_T_description_get(
			long jarg1, LanguageDescription_T jarg1_);

	public final static native long new_LanguageDescription_T();

	public final static native void delete_LanguageDescription_T(long jarg1);

	public final static native int e_ZoomLevelW_get();

	public final static native int e_Icon_get();

	public final static native int e_ComplexMode_get();

	public final static native int e_WaterLevelDetailed_get();

	public final static native int e_WaterLevelQuick_get();

	public final static native int e_ErrorNoErrors_get();

	public final static native int e_NORMAL_Size_get();

	public final static native int e_ChangeLevelModeScalesOverAndUnderZoom_get();

	public final static native int e_BoundingModeManual_get();

	public final static native String WStringToString(String jarg1);

	/**
	 * JPredictionVector mirrors JInfoVector, but its elements are plain doubles. get, set, remove
	 * and back therefore return the double itself, and elements go in without any wrapper.
	 */
	public final static native long new_JPredictionVector();

	public final static native double JPredictionVector_get(long jarg1,
			JPredictionVector jarg1_, int jarg2);

	public final static native double JPredictionVector_set(long jarg1,
			JPredictionVector jarg1_, int jarg2, double jarg3);

	public final static native void JPredictionVector_add(long jarg1,
			JPredictionVector jarg1_, int jarg2, double jarg3);

	public final static native double JPredictionVector_remove(long jarg1,
			JPredictionVector jarg1_, int jarg2);

	public final static native void JPredictionVector_clear(long jarg1,
			JPredictionVector jarg1_);

	public final static native void JPredictionVector_push_back(long jarg1,
			JPredictionVector jarg1_, double jarg2);

	public final static native double JPredictionVector_back(long jarg1,
			JPredictionVector jarg1_);

	public final static native int JPredictionVector_size(long jarg1,
			JPredictionVector jarg1_);

	public final static native void delete_JPredictionVector(long jarg1);

	/**
	 * Listeners are registered and removed by address plus wrapper. The Nearby controller below
	 * has the same pair.
	 */
	public final static native void InfoControllerInterface_removeListener(
			long jarg1, InfoControllerInterface jarg1_, long jarg2,
			DatabaseQueryListener jarg2_);

	public final static native void InfoControllerInterface_addListener(
			long jarg1, InfoControllerInterface jarg1_, long jarg2,
			DatabaseQueryListener jarg2_);

	/**
	 * Takes a DatabaseElement and a JInfoVector, both by address and wrapper, and returns an int.
	 * The Nearby and SelectNearby controllers have the same signature.
	 */
	public final static native int InfoControllerInterface_getDatabaseElements(
			long jarg1, InfoControllerInterface jarg1_, long jarg2,
			DatabaseElement jarg2_, long jarg3, JInfoVector jarg3_);

	/**
	 * Initialization takes a String and a JPoint here, whereas
	 * NearbyControllerInterface_initialize takes three Strings and
	 * SelectNearbyControllerInterface_initialize takes one.
	 */
	public final static native void InfoControllerInterface_initialize(
			long jarg1, InfoControllerInterface jarg1_, String jarg2,
			long jarg3, JPoint jarg3_);

	/**
	 * next takes an int and reports a boolean, while back takes no argument and returns nothing.
	 */
	public final static native boolean InfoControllerInterface_next(long jarg1,
			InfoControllerInterface jarg1_, int jarg2);

	public final static native void InfoControllerInterface_back(long jarg1,
			InfoControllerInterface jarg1_);

	/**
	 * The tidal date comes back as a NavDateTime_T address, and setTidalDate takes one in with its
	 * wrapper.
	 */
	public final static native long InfoControllerInterface_getTidalDate(
			long jarg1, InfoControllerInterface jarg1_);

	public final static native void InfoControllerInterface_setTidalDate(
			long jarg1, InfoControllerInterface jarg1_, long jarg2,
			NavDateTime_T jarg2_);

	public final static native String InfoControllerInterface_getID(long jarg1,
			InfoControllerInterface jarg1_);

	/**
	 * Takes a JPredictionVector by address and wrapper and returns a String.
	 */
	public final static native String InfoControllerInterface_getTidalStation(
			long jarg1, InfoControllerInterface jarg1_, long jarg2,
			JPredictionVector jarg2_);

	public final static native String InfoControllerInterface_getLatitude(
			long jarg1, InfoControllerInterface jarg1_);

	public final static native String InfoControllerInterface_getLongitude(
			long jarg1, InfoControllerInterface jarg1_);

	/**
	 * None of the functions here creates an InfoControllerInterface, NearbyControllerInterface or
	 * SelectNearbyControllerInterface. Each has only a delete_ entry.
	 */
	public final static native void delete_InfoControllerInterface(long jarg1);

	/**
	 * The Nearby controller repeats the Info controller's set of calls and adds locate.
	 */
	public final static native void NearbyControllerInterface_removeListener(
			long jarg1, NearbyControllerInterface jarg1_, long jarg2,
			DatabaseQueryListener jarg2_);

	public final static native void NearbyControllerInterface_addListener(
			long jarg1, NearbyControllerInterface jarg1_, long jarg2,
			DatabaseQueryListener jarg2_);

	public final static native int NearbyControllerInterface_getDatabaseElements(
			long jarg1, NearbyControllerInterface jarg1_, long jarg2,
			DatabaseElement jarg2_, long jarg3, JInfoVector jarg3_);

	public final static native void NearbyControllerInterface_initialize(
			long jarg1, NearbyControllerInterface jarg1_, String jarg2,
			String jarg3, String jarg4);

	public final static native boolean NearbyControllerInterface_next(
			long jarg1, NearbyControllerInterface jarg1_, int jarg2);

	public final static native void NearbyControllerInterface_back(long jarg1,
			NearbyControllerInterface jarg1_);

	public final static native long NearbyControllerInterface_getTidalDate(
			long jarg1, NearbyControllerInterface jarg1_);

	public final static native void NearbyControllerInterface_setTidalDate(
			long jarg1, NearbyControllerInterface jarg1_, long jarg2,
			NavDateTime_T jarg2_);

	public final static native String NearbyControllerInterface_getID(
			long jarg1, NearbyControllerInterface jarg1_);

	public final static native String NearbyControllerInterface_getTidalStation(
			long jarg1, NearbyControllerInterface jarg1_, long jarg2,
			JPredictionVector jarg2_);

	public final static native String NearbyControllerInterface_getLatitude(
			long jarg1, NearbyControllerInterface jarg1_);

	public final static native String NearbyControllerInterface_getLongitude(
			long jarg1, NearbyControllerInterface jarg1_);

	public final static native void NearbyControllerInterface_locate(long jarg1,
			NearbyControllerInterface jarg1_);

	public final static native void delete_NearbyControllerInterface(long jarg1);

	/**
	 * The SelectNearby controller has initialize, next, back, getDatabaseElements, getQueryText
	 * and getID, but no listener or tidal calls.
	 */
	public final static native void SelectNearbyControllerInterface_initialize(
			long jarg1, SelectNearbyControllerInterface jarg1_, String jarg2);

	public final static native boolean SelectNearbyControllerInterface_next(
			long jarg1, SelectNearbyControllerInterface jarg1_, int jarg2);

	public final static native void SelectNearbyControllerInterface_back(
			long jarg1, SelectNearbyControllerInterface jarg1_);

	public final static native int SelectNearbyControllerInterface_getDatabaseElements(
			long jarg1, SelectNearbyControllerInterface jarg1_, long jarg2,
			DatabaseElement jarg2_, long jarg3, JInfoVector jarg3_);

	public final static native String SelectNearbyControllerInterface_getQueryText(
			long jarg1, SelectNearbyControllerInterface jarg1_);

	public final static native String SelectNearbyControllerInterface_getID(
			long jarg1, SelectNearbyControllerInterface jarg1_);

	public final static native void delete_SelectNearbyControllerInterface(
			long jarg1);

	/**
	 * Private, so only this class's static initializer calls it.
	 */
	private final static native void swig_module_init();

	/**
	 * A public static Java method in this class, called by no Java code here, so that native code
	 * can reach it by name. It wraps the native event address in a new DatabaseQueryEvent and
	 * hands it to the listener's onDatabaseQuery.
	 */
	public static void SwigDirector_DatabaseQueryListener_onDatabaseQuery(
			DatabaseQueryListener jself, long jarg1_) {
		jself.onDatabaseQuery(new DatabaseQueryEvent(jarg1_, false));
	}

	static {
		// Runs when the class is first initialized, before any other method here can execute. The
		// native library must therefore already be loadable at that point, or this call fails.
		swig_module_init();
	}
}
