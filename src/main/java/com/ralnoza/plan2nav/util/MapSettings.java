/*
 * Static helpers for map display settings. The chosen background is stored as a string preference
 * and read back to decide between Google Maps and the custom chart, keyed on the value cmap. Other
 * helpers bring a ListPreference and a GoogleMap in line with that choice, and the feature queries
 * return a fixed false.
 */
package com.ralnoza.plan2nav.util;

import android.app.Activity;
import android.content.Context;
import android.preference.ListPreference;
import android.text.TextUtils;

import com.google.android.gms.maps.GoogleMap;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;

public class MapSettings {

    //--------------------------------------------------------------------------
    // CONST
    //--------------------------------------------------------------------------

    private static final ArrayList supportedTargets = new ArrayList();

    static {
        supportedTargets.add("Google APIs");
        supportedTargets.add("Android 1.6");
    }

    //--------------------------------------------------------------------------
    // PUBLIC METHODS
    //--------------------------------------------------------------------------

    /**
     * Set map background.
     */
    public static void setMapBackground(Context context, String value) {
        SharedPrefsHelper.putString(context, "settings_map_background", value);
    }

    /**
     * Update enabled / disabled for custom map type
     */
    public static void updateMapPreference(final ListPreference listPreference, final String value) {
        // A null preference or an empty value leaves the preference untouched; otherwise it is
        // enabled and selectable only when the value is cmap.
        if (listPreference != null && !TextUtils.isEmpty(value)) {
            listPreference.setEnabled(TextUtils.equals("cmap", value));
            listPreference.setSelectable(TextUtils.equals("cmap", value));
        }
    }

    /**
     * Update map type from the preference
     */
    public static void setGoogleMapType(final GoogleMap googleMap, final int mapType) {
        if (googleMap == null) {
            Logger.getLogger(MapSettings.class).info("setGoogleMapType: googleMap == null");
        } else {
            // setMapType is only called when the type differs, so passing the current type does
            // nothing; a null map is only logged.
            if (googleMap.getMapType() != mapType) {
                googleMap.setMapType(mapType);
            }
        }
    }

    /**
     * Check whether experimental features are enabled.
     */
    public static boolean isExperimental() {
        return false;
    }

    public static boolean needsUpgrade(Activity activity) {
        return false;
    }

    /** Returns true if Google maps should be used, false for the custom chart background. */
    public static boolean usesGoogleMapBackground(Context context) {
        // Any value other than cmap counts as Google, including the default gmap_hybrid, so an
        // unset preference yields true.
        return !TextUtils.equals(getMapBackground(context), "cmap");
    }

    public static String getMapBackground(Context context) {
        return SharedPrefsHelper.getString(context, "settings_map_background", "gmap_hybrid");
    }

    /**
     * Check whether offline mode should be activated.
     */
    public static boolean isOfflineMode() {
        return false;
    }
}
