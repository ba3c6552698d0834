/*
 * Static location helpers cover five things: an in-memory copy of the stored location backed by
 * SharedPrefsHelper, a separately set most recent location, the geographic box spanned by the
 * visible map, a formatted distance from the current GPS fix to a position, and whether gps
 * appears among the allowed providers. setLocation writes through to preferences and refreshes the
 * cache that getLocation reads, while setLastLocation only changes memory.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.Bounds;
import com.ralnoza.plan2nav.model.GeoPosition;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.Tuple2D;

import ee.fentalix.scrolls.Logger;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Various location helper methods.
 */
public final class LocationUtils {

    private final static Logger log = Logger.getLogger("LocationUtils");

    /**
     * Loaded lazily by getLocation and replaced by setLocation; if the load yields null, the next
     * call reads preferences again.
     */
    private static Location cachedLocation;
    /**
     * Set only through setLastLocation and never persisted.
     */
    private static Location lastLocation;

    public static Location getLastLocation() {
        return lastLocation;
    }

    /** Returns the stored location, loading it from the preferences on first use. */
    public static Location getLocation(Context ctx) {
        if (cachedLocation == null) {
            cachedLocation = SharedPrefsHelper.getLastLocation(ctx);
        }
        return cachedLocation;
    }

    /**
     * Projects four screen points onto the map and returns the smallest latitude/longitude box
     * that contains all of the projected points.
     */
    public static Bounds getVisibleBounds(PositionAndRangeControllerInterface pos) {
        Bounds bounds = new Bounds();
        Tuple2D mapRegion = pos.getMapRegion();
        // Uses a square whose side is the larger of the two region dimensions; e.g. first 800 and
        // second 480 samples (0,0), (0,800), (800,0) and (800,800), and the int casts drop any
        // fraction.
        double maxDim = Math.max(mapRegion.getFirst(), mapRegion.getSecond());

        double[][] corners = new double[][]{
                {0, 0},
                {0, maxDim},
                {maxDim, 0},
                {maxDim, maxDim}
        };

        double minLatitude = 0;
        double maxLatitude = 0;
        double minLongitude = 0;
        double maxLongitude = 0;

        for (int i = 0; i < 4; ++i) {
            Tuple2D geo = pos.screenToPosition((int)corners[i][0], (int)corners[i][1]);
            double lat = geo.getFirst();
            double lon = geo.getSecond();
            // The first corner seeds both extremes; otherwise the zero initial values would
            // stretch the box to include latitude and longitude 0.
            if (i == 0) {
                maxLatitude = minLatitude = lat;
                maxLongitude = minLongitude = lon;
            } else {
                minLatitude = Math.min(minLatitude, lat);
                maxLatitude = Math.max(maxLatitude, lat);
                minLongitude = Math.min(minLongitude, lon);
                maxLongitude = Math.max(maxLongitude, lon);
            }
        }
        bounds.setMinLongitude(minLongitude);
        bounds.setMaxLongitude(maxLongitude);
        bounds.setMinLatitude(minLatitude);
        bounds.setMaxLatitude(maxLatitude);
        return bounds;
    }

    /**
     * Returns null unless there is a position, a location manager and a GPS fix no older than
     * thresholdMs; otherwise it formats the straight-line distance in kilometres into the
     * distance_from_gps string.
     */
    public static String getDistanceFromGps(Context ctx, LocationManager locMgr, GeoPosition geoPos, long thresholdMs) {
        if (geoPos == null || locMgr == null) {
            return null;
        }
        Location gps = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (gps == null) {
            return null;
        }
        // This is the oldest acceptable fix time; e.g. thresholdMs of 60000 rejects a fix taken
        // more than a minute ago.
        long now = System.currentTimeMillis() - thresholdMs; // allow the given lag

        // check time
        long gpsTime = gps.getTime();

        // Compensate for Samsung Galaxy bug
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long currentTime = cal.getTime().getTime();
        long timeDiff = currentTime - gpsTime;

        // was this a Galaxy GPS bug?
        if (timeDiff < 0 && -1 * timeDiff >= 12 * 3600 * 1000) {
            // this was probably a rollover.. subtract 1 day
            Calendar cal2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            // A fix stamped 12 hours (43,200,000 ms) or more ahead of the current UTC time is
            // moved back one calendar day; e.g. a fix 23 hours ahead ends up 1 hour behind.
            long calculatedGpsTime = gpsTime;
            cal2.setTimeInMillis(gpsTime);
            cal2.add(Calendar.DAY_OF_MONTH, -1);
            calculatedGpsTime = cal2.getTime().getTime();

            Logger.getLogger("LocationUtils").d("applySamsungGPSHackIfNeeded: did the Samsung GPS time rollback hack");
            gpsTime = calculatedGpsTime;
        }

        // The comparison uses the possibly adjusted time, so a fix older than the allowed lag
        // yields null.
        if (now > gpsTime) {
            return null;
        }

        // Only the coordinates of this Location matter, as the target for distanceTo.
        Location npm = new Location("fake");
        npm.setLatitude(geoPos.getLatitude());
        npm.setLongitude(geoPos.getLongitude());

        // distanceTo returns metres, so dividing by 1000 gives kilometres; e.g. 2500 m becomes
        // 2.5.
        float distance = gps.distanceTo(npm) / 1000; // km
        if (distance < 0) {
            return null;
        }
        return ctx.getString(R.string.distance_from_gps, UnitFormatUtil.formatDistance(ctx, distance));
    }

    /**
     * Persists first and then updates the cache, so getLocation returns the new value without
     * reloading.
     */
    public static void setLocation(Context ctx, Location location) {
        SharedPrefsHelper.saveLastLocation(ctx, location);
        cachedLocation = location;
        System.currentTimeMillis();
    }

    public static void setLastLocation(Location location) {
        lastLocation = location;
        System.currentTimeMillis();
    }

    /**
     * A null or empty provider list means false, and any list containing the substring gps means
     * true.
     */
    public static boolean isGpsProviderAllowed(Context ctx) {
        final String providers = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        log.d("isGPSProviderAllowed: " + providers);
        return !TextUtils.isEmpty(providers) && providers.contains("gps");
    }

}
