package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.Tuple2D;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;

/**
 * Utility methods for SharedPreferences.
 */
public final class SharedPrefsHelper {

    static {
        Logger.getLogger("SharedPrefsHelper");
    }

    /**
     * All keys live in the default preferences file under these exact strings, so renaming a
     * constant's value strands whatever installed apps already saved under the old name.
     */
    private static final String PREF_REGISTER_SHOWN = "com.ralnoza.plan2nav.PREF_REGISTER_SHOWN";
    private static final String PREF_EMAIL_NEWSLETTER = "com.ralnoza.plan2nav.PREF_EMAIL_NEWSLETTER";
    private static final String PREF_TERMS_SHOWN = "com.ralnoza.plan2nav.PREF_TERMS_SHOWN";
    private static final String PREF_IS_FIRST_LAUNCH_CONTROLLER_INIT = "com.ralnoza.plan2nav.PREF_IS_FIRST_LAUNCH_CONTROLLER_INIT";
    private static final String PREF_ASSETS_INSTALLED = "com.ralnoza.plan2nav.PREF_ASSETS_INSTALLED";
    private static final String PREF_INSTALLED_VERSION = "com.ralnoza.plan2nav.PREF_INSTALLED_VERSION";
    private static final String PREF_CUSTOM_DIALOG_TO_SHOW = "com.ralnoza.plan2nav.PREF_CUSTOM_DIALOG_TO_SHOW";
    private static final String PREF_ACTIVECAPTAIN_WARNING_DIALOG_TO_SHOW = "com.ralnoza.plan2nav.PREF_ACTIVECAPTAIN_WARNING_DIALOG_TO_SHOW";
    private static final String PREF_EMBARK_WARNING_DIALOG_TO_SHOW = "com.ralnoza.plan2nav.PREF_EMBARK_WARNING_DIALOG_TO_SHOW";

    private static final String PREF_LASTSTATE_LAT = "com.ralnoza.plan2nav.PREF_LASTSTATE_LAT";
    private static final String PREF_LASTSTATE_LON = "com.ralnoza.plan2nav.PREF_LASTSTATE_LON";
    private static final String PREF_LASTSTATE_PITCHANGLE = "com.ralnoza.plan2nav.PREF_LASTSTATE_PITCHANGLE";
    private static final String PREF_LASTSTATE_YAWANGLE = "com.ralnoza.plan2nav.PREF_LASTSTATE_YAWANGLE";
    private static final String PREF_LASTSTATE_RANGE = "com.ralnoza.plan2nav.PREF_LASTSTATE_RANGE";
    private static final String PREF_MAP_DETAILS = "com.ralnoza.plan2nav.PREF_MAP_DETAILS";
    private static final String PREF_CONTROL_BATTERY = "com.ralnoza.plan2nav.PREF_CONTROL_BATTERY";
    private static final String PREF_UPGRADE_FROM_EX_MM_DONE = "com.ralnoza.plan2nav.PREF_UPGRADE_FROM_EX_MM_DONE";
    private final static String PREF_INITIAL_SETUP_LAST_ASSET_VERSION
            = "com.ralnoza.plan2nav.PREF_INITIAL_SETUP_LAST_ASSET_VERSION";

    private final static String PREF_SAVED_LATITUDE
            = "com.ralnoza.plan2nav.PREF_SAVED_LATITUDE";
    private final static String PREF_SAVED_LONGITUDE
            = "com.ralnoza.plan2nav.PREF_SAVED_LONGITUDE";
    private final static String PREF_SAVED_BEARING
            = "com.ralnoza.plan2nav.PREF_SAVED_BEARING";

    private static final String PREF_ACTIVECAPTAIN_ID = "com.ralnoza.plan2nav.PREF_ACTIVECAPTAIN_ID";
    private static final String PREF_ACTIVECAPTAIN_TOKEN = "com.ralnoza.plan2nav.PREF_ACTIVECAPTAIN_TOKEN";
    private static final String PREF_ACTIVECAPTAIN_UPDATE_RETRY_TIMESTAMP = "com.ralnoza.plan2nav.PREF_ACTIVECAPTAIN_UPDATE_RETRY_TIMESTAMP";
    /**
     * Unlike the other keys this one has no package prefix; the mode is stored under exactly this
     * name, so it must keep it.
     */
    private final static String PREF_ACTIVECAPTAIN_MODE
            = "settings_activecaptain_mode";
    private final static String PREF_MAPSMANAGER_STORE_TYPE
            = "com.ralnoza.plan2nav.PREF_MAPSMANAGER_STORE_TYPE";

    private final static String PREF_MAP_DETAILS_CHANGED
            = "com.ralnoza.plan2nav.PREF_MAP_DETAILS_CHANGED";

    private final static String PREF_LAST_CRUISE_SPEED
            = "com.ralnoza.plan2nav.PREF_LAST_CRUISE_SPEED";
    private final static String PREF_LAST_FUEL_CONSUMPTION
            = "com.ralnoza.plan2nav.PREF_LAST_FUEL_CONSUMPTION";

    /**
     * Returns the default SharedPreferences for this application using the
     * activity context.
     *
     * @param context The context for this activity.
     * @return Returns the default SharedPreferences.
     */
    public static SharedPreferences getDefaultPrefs(Context context) {
        // Every method here uses this same default file, so the free-form keys passed to
        // getString, putString and the string-list methods share one namespace with the constants
        // above.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns an ArrayList of strings that are saved with the given key.
     *
     * @param context   The context for this activity.
     * @param keyPrefix The unique key to associate the string list with.
     * @param keySize   The unique key to store the list size with.
     * @return Returns the string list associated with the key.
     */
    public static ArrayList loadStringList(Context context, String keyPrefix, String keySize) {
        // Entries are stored as keyPrefix + index with the count under keySize. For example,
        // prefix "recent_" and size 3 read recent_0, recent_1 and recent_2.
        ArrayList stringList = new ArrayList();
        int size;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing size key counts as 0 and yields an empty list, never null.
        size = sharedPref.getInt(keySize, 0);
        for (int idx = 0; idx < size; idx++) {
            // Missing, null or empty entries are skipped, so the result can be shorter than the
            // stored size and later items move to lower indices.
            String entry = sharedPref.getString(keyPrefix + idx, null);
            if (!TextUtils.isEmpty(entry)) {
                stringList.add(entry);
            }
        }
        return stringList;
    }

    /**
     * @param context The context for this activity.
     * @return Returns {@code true} if the terms have been shown.
     */
    public static boolean isTermsShown(Context context) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Reads false until setTermsShown has been called once.
        return prefs.getBoolean(PREF_TERMS_SHOWN, false);
    }

    /**
     * @param context  The context for this activity.
     * @param entryKey The unique key to associate the string with.
     * @param def      Default value if key is not mapped.
     * @return Returns the string as said.
     */
    public static String getString(Context context, String entryKey, String def) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        return prefs.getString(entryKey, def);
    }

    /**
     * Stores asset version 12 as the last asset version installed during
     * initial setup.
     *
     * @param context The context for this activity.
     * @param version Ignored.
     */
    public static void setInitialSetupAssetVersion(
            Context context,
            int version) {

        SharedPreferences.Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putInt(PREF_INITIAL_SETUP_LAST_ASSET_VERSION, 12);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity.
     * @return Last asset version that was installed during initial setup, or -1 if not set.
     */
    public static int getInitialSetupAssetVersion(Context context) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 marks "never stored", so it can be told apart from any version actually written.
        return prefs.getInt(PREF_INITIAL_SETUP_LAST_ASSET_VERSION, -1);
    }

    /**
     * Saves a string for the given entrykey.
     *
     * @param context The context for this activity.
     * @param key     The unique key to link the string to.
     * @param value   The string to save.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putString(key, value);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Marks the terms as shown.
     *
     * @param context The context for this activity.
     * @param value   Ignored; the flag is always set to true.
     */
    public static void setTermsShown(Context context, boolean value) {
        SharedPreferences.Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        ed = prefs.edit();
        ed.putBoolean(PREF_TERMS_SHOWN, true);
        ApplyCompat.applyOrCommit(ed);
    }


    /**
     * Saves the string list with the link key.
     *
     * @param context      The context for this activity.
     * @param stringList   The list of strings to save, or null to clear the list.
     * @param keyPrefix    The unique key link the list with.
     * @param linkKeySize  The unique key to link the list size with.
     */
    public static void saveStringList(Context context, ArrayList stringList, String keyPrefix, String linkKeySize) {
        SharedPreferences.Editor ed;
        int oldSize;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        // Null clears the list: it removes keyPrefix + 0 up to oldSize - 1 and resets the stored
        // size to 0.
        if (stringList == null) {
            // Remove the stored entries for this keyPrefix.
            oldSize = prefs.getInt(linkKeySize, 0);

            for (int idx = 0; idx < oldSize; idx++) {
                ed.remove(keyPrefix + idx);
            }
            ed.putInt(linkKeySize, 0);
        } else {
            // Each element must be a String or the cast throws. When a shorter list replaces a
            // longer one, entries at or past the new size stay in the file, but loadStringList
            // stops at the stored size and never returns them.
            for (int idx = 0; idx < stringList.size(); idx++) {
                ed.putString(keyPrefix + idx, (String) stringList.get(idx));
            }

            // The size goes into the same editor as the entries, so both are written in one batch.
            ed.putInt(linkKeySize, stringList.size());
        }
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Marks the register dialog as shown.
     *
     * @param context The context for this activity.
     * @param value   Ignored; the flag is always set to true.
     */
    public static void setRegisterShown(Context context, boolean value) {
        SharedPreferences.Editor ed;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        ed = prefs.edit();
        ed.putBoolean(PREF_REGISTER_SHOWN, true);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity.
     * @return Returns true the register dialog has been shown.
     */
    public static boolean isRegisterShown(Context context) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        return prefs.getBoolean(PREF_REGISTER_SHOWN, false);
    }

    /**
     * Saves the newsletter email as preference.
     *
     * @param context The context for this activity.
     * @param email   The email to save.
     */
    public static void setNewsletterEmail(Context context, String email) {
        SharedPreferences.Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putString(PREF_EMAIL_NEWSLETTER, email);
        // commit() writes synchronously and blocks the calling thread until the write finishes;
        // its success result is dropped here.
        ed.commit();
    }

    /**
     * @param context The context for this activity.
     * @return Returns the newsletter email that was saved as preference
     */
    public static String getNewsletterEmail(Context context) {
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // An unsaved email comes back as "" rather than null.
        if (prefs.contains(PREF_EMAIL_NEWSLETTER)) {
            return prefs.getString(PREF_EMAIL_NEWSLETTER, "");
        }

        return "";
    }

    /**
     * Marks the controller as initialized after the first launch.
     *
     * @param context The context for this activity.
     * @param value   Ignored; the flag is always set to false.
     */
    public static void setFirstLaunchControllerInit(Context context,
                                                    boolean value) {
        Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        // Once this has run, isFirstLaunchControllerInit returns false for good; nothing in this
        // class writes true back.
        ed.putBoolean(PREF_IS_FIRST_LAUNCH_CONTROLLER_INIT, false);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Get the boolean value of whether the controller is initialized for the
     * first time or not
     *
     * @param context The context for this activity.
     * @return true if the controller is being initialized for the first time
     */
    public static boolean isFirstLaunchControllerInit(Context context) {
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so a fresh install reports a first launch.
        return prefs.getBoolean(PREF_IS_FIRST_LAUNCH_CONTROLLER_INIT, true);
    }

    /**
     * Get the boolean value of whether the assets are installed or not
     *
     * @param context The context for this activity.
     * @return whether the assets are installed or not
     */
    public static boolean isAssetsInstalled(Context context) {
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(PREF_ASSETS_INSTALLED, false);
    }

    /**
     * Set the boolean value of whether the assets are installed or not
     *
     * @param context The context for this activity.
     * @param value   Set to true if assets are installed
     */
    public static void setAssetsInstalled(Context context, boolean value) {
        Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putBoolean(PREF_ASSETS_INSTALLED, value);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Get the integer value of version number that was installed on the device
     *
     * @param context The context for this activity.
     * @return installed version number
     */
    public static int getInstalledVersion(Context context) {
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Defaults to 1, so a fresh install looks the same as one that stored version 1.
        return prefs.getInt(PREF_INSTALLED_VERSION, 1);
    }

    /**
     * Set the integer value of version number that was installed on the device
     *
     * @param context The context for this activity.
     * @param version Installed version number
     */
    public static void setInstalledVersion(Context context, int version) {
        Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putInt(PREF_INSTALLED_VERSION, version);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Saves the last known location of map.
     *
     * @param context The context for this activity.
     * @param loc     The location to save.
     */
    public static void saveLastLocation(Context context, Location loc) {
        SharedPreferences.Editor ed;
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        // Values are narrowed from double to float. Near 59 degrees a float steps by about 3.8e-6
        // degrees, roughly 0.4 m.
        ed.putFloat(PREF_SAVED_LATITUDE, (float) loc.getLatitude());
        ed.putFloat(PREF_SAVED_LONGITUDE, (float) loc.getLongitude());
        ed.putFloat(PREF_SAVED_BEARING, (float) loc.getBearing());
        // This is a synchronous commit, like setNewsletterEmail.
        ed.commit();
    }

    /**
     * Get the last known location of map: latitude, longitude and bearing,
     * each only if it has been saved.
     *
     * @param context The context for this activity.
     * @return The last known location saved in SharedPreferences.
     */
    public static Location getLastLocation(Context context) {
        SharedPreferences prefs;
        Double lat = 0.0;
        Double lon = 0.0;
        // The provider string is only a label. A field never saved keeps the new Location's
        // default of 0, so an unsaved location reads as 0,0 with bearing 0.
        Location loc = new Location(LocationManager.NETWORK_PROVIDER);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.contains(PREF_SAVED_LATITUDE)) {
            loc.setLatitude(prefs.getFloat(PREF_SAVED_LATITUDE, 0.0f));
        }

        if (prefs.contains(PREF_SAVED_LONGITUDE)) {
            loc.setLongitude(prefs.getFloat(PREF_SAVED_LONGITUDE, 0.0f));
        }

        if (prefs.contains(PREF_SAVED_BEARING)) {
            loc.setBearing(prefs.getFloat(PREF_SAVED_BEARING, 0.0f));
        }

        return loc;
    }

    /**
     * Save the controller's last state ie. position, pitch-angle, yaw-angle and
     * range.
     *
     * @param context    The context
     * @param controller The controller from which the state is saved.
     */
    public static void saveLastMapState(Context context,
                                        PositionAndRangeControllerInterface controller) {
        Editor ed;
        SharedPreferences prefs;

        // A null controller writes nothing and leaves the previous saved state in place.
        if (controller != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            ed = prefs.edit();
            // The first tuple value is stored as latitude and the second as longitude.
            // restoreLastMapState passes them back in that order to setPosition, so both sides
            // must change together.
            Tuple2D pos = controller.getPostition();
            ed.putFloat(PREF_LASTSTATE_LAT, (float) pos.getFirst());
            ed.putFloat(PREF_LASTSTATE_LON, (float) pos.getSecond());
            ed.putFloat(PREF_LASTSTATE_PITCHANGLE,
                    (float) controller.getPitchAngle());
            ed.putFloat(PREF_LASTSTATE_YAWANGLE,
                    (float) controller.getYawAngle());
            ed.putFloat(PREF_LASTSTATE_RANGE, (float) controller.getRange());
            // All five values land in one synchronous commit.
            ed.commit();
        }
    }

    /**
     * Restore the controller's last state ie. position, pitch-angle, yaw-angle
     * and range.
     *
     * @param context    The context
     * @param controller The controller to which the state is set.
     */
    public static void restoreLastMapState(Context context,
                                           PositionAndRangeControllerInterface controller) {
        SharedPreferences prefs;

        if (controller != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);

            float latitude = 0;
            float longitude = 0;

            // Position is restored only when both coordinates are present; otherwise the
            // controller keeps its current position.
            if (prefs.contains(PREF_LASTSTATE_LAT)
                    && prefs.contains(PREF_LASTSTATE_LON)) {
                latitude = prefs.getFloat(PREF_LASTSTATE_LAT, 0.0f);
                longitude = prefs.getFloat(PREF_LASTSTATE_LON, 0.0f);
                controller.setPosition(latitude, longitude);
            }

            // Pitch, yaw and range are each restored on their own and only when present. The
            // fallbacks 90, 0 and 3e6 are therefore never reached, because the key is already
            // known to exist.
            if (prefs.contains(PREF_LASTSTATE_PITCHANGLE)) {
                controller.setPitchAngle(prefs.getFloat(
                        PREF_LASTSTATE_PITCHANGLE,
                        90.0f));
            }
            if (prefs.contains(PREF_LASTSTATE_YAWANGLE)) {
                controller.setYawAngle(prefs.getFloat(PREF_LASTSTATE_YAWANGLE,
                        0));
            }
            if (prefs.contains(PREF_LASTSTATE_RANGE)) {
                controller.setRange(prefs.getFloat(PREF_LASTSTATE_RANGE,
                        3e6f));
            }
        }
    }

    /**
     * @param context The context for this activity.
     * @return Returns the saved map details setting.
     */
    public static int getMapDetails(Context context) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 1 when no map detail level has been saved.
        return prefs.getInt(PREF_MAP_DETAILS, 1);
    }

    /**
     * Set and save the map details setting in preferences
     *
     * @param context The context
     * @param prefValue The map details value.
     */

    public static void setMapDetails(Context context,
                                     int prefValue) {
        Editor ed;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putInt(PREF_MAP_DETAILS, prefValue);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity.
     * @return Returns {@code true} if battery control is enabled or not set.
     */
    public static boolean isBatteryControl(Context context) {
        SharedPreferences prefs;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key means battery control is on.
        if (prefs.contains(PREF_CONTROL_BATTERY)) {
            return prefs.getBoolean(PREF_CONTROL_BATTERY, true);
        }

        return true;
    }

    /**
     * Set and save the control battery settings in preferences
     *
     * @param context The context
     * @param enable Enable or disable battery control.
     */

    public static void setBatteryControl(Context context,
                                         boolean enable) {
        Editor ed;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putBoolean(PREF_CONTROL_BATTERY, enable);
        ed.commit();
    }

    /**
     * @param context The context for this activity.
     * @return Returns true if the Custom Dialog has to be shown.
     */
    public static boolean isCustomDialogToShow(Context context) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true; setCustomDialogToShow can only turn it off, and nothing here turns it
        // back on.
        return prefs.getBoolean(PREF_CUSTOM_DIALOG_TO_SHOW, true);
    }

    /**
     * Set the PREF_CUSTOM_DIALOG_TO_SHOW to false.
     *
     * @param context The context
     * @param show    Ignored; the flag is always set to false.
     */

    public static void setCustomDialogToShow(Context context, boolean show) {
        Editor ed;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putBoolean(PREF_CUSTOM_DIALOG_TO_SHOW, false);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity.
     * @return Returns true if the ActiveCaptain warning dialog has to be shown.
     */
    public static boolean isActiveCaptainWarningToShow(Context context) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true; once setActiveCaptainWarningToShow runs, this stays false.
        return prefs.getBoolean(PREF_ACTIVECAPTAIN_WARNING_DIALOG_TO_SHOW, true);
    }

    /**
     * Set the PREF_ACTIVECAPTAIN_WARNING_DIALOG_TO_SHOW to false.
     *
     * @param context The context
     * @param show Ignored; the flag is always set to false.
     */
    public static void setActiveCaptainWarningToShow(Context context, boolean show) {
        Editor ed;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putBoolean(PREF_ACTIVECAPTAIN_WARNING_DIALOG_TO_SHOW, false);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity.
     * @return Returns true if the Embark Warning Dialog has to be shown.
     */
    public static boolean isEmbarkWarningToShow(Context context) {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // No method in this class writes this key, so it reads true unless the key is set from
        // elsewhere.
        return prefs.getBoolean(PREF_EMBARK_WARNING_DIALOG_TO_SHOW, true);
    }


    /**
     * @param context The context for this activity.
     * @return ActiveCaptain id typed into the preferences, or null if not set.
     */
    public static String getActiveCaptainId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ACTIVECAPTAIN_ID, null);
    }

    /**
     * Saves the timestamp of the next ActiveCaptain update retry.
     *
     * @param context   The context
     * @param timestamp the timestamp of the next update retry
     */
    public static void setActiveCaptainRetryTimestamp(Context context, long timestamp) {
        Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
        ed.putLong(PREF_ACTIVECAPTAIN_UPDATE_RETRY_TIMESTAMP, timestamp);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity.
     * @return the timestamp of the next update retry, or 0 if it is not set
     */
    public static long getActiveCaptainRetryTimestamp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_ACTIVECAPTAIN_UPDATE_RETRY_TIMESTAMP, 0);
    }

    /**
     * Set and save the ActiveCaptain id in preferences.
     *
     * @param context    The context
     * @param entryValue Id typed into the preferences.
     */
    public static void setActiveCaptainId(Context context, String entryValue) {
        Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
        ed.putString(PREF_ACTIVECAPTAIN_ID, entryValue);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity.
     * @return ActiveCaptain token, or null if not set.
     */
    public static String getActiveCaptainToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ACTIVECAPTAIN_TOKEN, null);
    }


    /**
     * Set and save the ActiveCaptain token in preferences.
     *
     * @param context    The context
     * @param entryValue The token.
     */
    public static void setActiveCaptainToken(Context context, String entryValue) {
        Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
        ed.putString(PREF_ACTIVECAPTAIN_TOKEN, entryValue);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * @param context The context for this activity
     * @return ActiveCaptain mode, or 0 if not set.
     */
    public static int getActiveCaptainMode(Context context) {
        // AC_MODE_OFF is a compile-time constant 0, so the forward reference to it is valid.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_ACTIVECAPTAIN_MODE, AC_MODE_OFF);
    }

    public static void setActiveCaptainMode(Context context, int mode) {
        // The mode is stored as given, with no range check.
        ApplyCompat.applyOrCommit(PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(PREF_ACTIVECAPTAIN_MODE, mode));
    }

    /**
     * Marks the initial map details as changed, or as applied.
     *
     * @param context The context for this activity.
     * @param value   True when changed.
     */
    public static void setMapDetailsChanged(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor ed = prefs.edit();
        ed.putBoolean(PREF_MAP_DETAILS_CHANGED, value);
        ApplyCompat.applyOrCommit(ed);
    }

    public static boolean isMapDetailsChanged(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_MAP_DETAILS_CHANGED, false);
    }


    /**
     * Set the last cruise speed.
     *
     * @param context    The context for this activity.
     * @param cruisespeed The cruise speed to save.
     */
    public static void setLastCruiseSpeed(Context context, int cruisespeed) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor ed = prefs.edit();
        ed.putInt(PREF_LAST_CRUISE_SPEED, cruisespeed);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Retrieves the last cruise speed.
     *
     * @param context The context for this activty.
     * @return Returns cruise speed from shared preferences, or 0 if not set.
     */
    public static int getLastCruiseSpeed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(PREF_LAST_CRUISE_SPEED, 0);
    }


    /**
     * Set the last Fuel consumption.
     *
     * @param context    The context for this activity.
     * @param fuelconsumption The fuel consumption to save.
     */
    public static void setLastFuelConsumption(Context context, int fuelconsumption) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor ed = prefs.edit();
        ed.putInt(PREF_LAST_FUEL_CONSUMPTION, fuelconsumption);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Retrieves the last fuel consumption.
     *
     * @param context The context for this activty.
     * @return Returns last fuel consumption from shared preferences, or 0 if not set.
     */
    public static int getLastFuelConsumption(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(PREF_LAST_FUEL_CONSUMPTION, 0);
    }

    /**
     * Set and save the type of the maps store in the shared prefs.
     *
     * @param context       The context
     * @param mapsStoreType The maps store type.
     */
    public static void setMapsStoreType(Context context, String mapsStoreType) {
        Editor ed;
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ed = prefs.edit();
        ed.putString(PREF_MAPSMANAGER_STORE_TYPE, mapsStoreType);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Returns the type of the map store saved in the shared prefs
     *
     * @param context The context
     * @return The maps store type, or null if not set.
     */
    public static String getMapsStoreType(final Context context) {
        // Returns null when no store type has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_MAPSMANAGER_STORE_TYPE, null);
    }

    /**
     * Marks the upgrade from the Ex Mobile Maps as done.
     *
     * @param context                 The context
     * @param exMobileMapsTakenCareOf Ignored; the flag is always set to true.
     */
    public static void setUpgradeFromExMmDone(Context context, boolean exMobileMapsTakenCareOf) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor ed = prefs.edit();
        ed.putBoolean(PREF_UPGRADE_FROM_EX_MM_DONE, true);
        ApplyCompat.applyOrCommit(ed);
    }

    /**
     * Returns whether the Ex Mobile Maps has been already taken care of during an upgrade.
     *
     * @param context The context
     * @return true if the upgrade is done
     */
    public static boolean isUpgradeFromExMmDone(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false until setUpgradeFromExMmDone has been called.
        return prefs.getBoolean(PREF_UPGRADE_FROM_EX_MM_DONE, false);
    }

    /**
     * The value returned by getActiveCaptainMode when no mode has been stored.
     */
    private static final int AC_MODE_OFF = 0;
}
