/*
 * Exposes the map store type to other apps or components as a read-only content provider. Each
 * query loads the native libraries and tries to build a DeviceInfo. If that works, it joins the
 * server names into one space-separated string. It pairs that string with the store type saved in
 * shared preferences and returns both as a single-row cursor. Every write operation throws, so the
 * values can only change through the preferences helper.
 */
package com.ralnoza.plan2nav.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.ralnoza.mapsmanager.system.DeviceInfo;
import com.ralnoza.mapsmanager.error.MapsException;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import ee.fentalix.scrolls.Logger;

import java.util.Arrays;

/**
 * Holds no state between queries, so every query reads the preferences and server names afresh.
 */
public class StoreTypeProvider extends ContentProvider {

    private final Logger logger = Logger.getLogger(this);
    /**
     * Column order must match the order of values passed to addRow in query: the current type
     * first, then the joined list.
     */
    private static final String[] columnNames = new String[] { "storeType", "storeTypes" };


    /**
     * Joins the elements with the separator between each pair and none at the ends, so
     * {"a","b","c"} with " " gives "a b c". A single element comes back unchanged, and an empty
     * array gives an empty string.
     */
    private static String join(String[] array, String separator) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(separator);
            }
            sb.append(array[i]);
        }
        return sb.toString();
    }


    /**
     * Delete, insert and update all throw IllegalArgumentException, so callers get an exception
     * rather than a zero count or null Uri.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalArgumentException("Delete is not supported");
    }

    /**
     * Returns the same single-item MIME type for every Uri, matching the one row that query
     * returns.
     */
    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd.com.ralnoza.plan2nav.storetype";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalArgumentException("Insert is not supported");
    }

    /**
     * Returning true reports a successful start to the platform. All real work is deferred to
     * query.
     */
    @Override
    public boolean onCreate() {
        logger.debug("StoreTypeProvider onCreate called");

        return true;
    }

    /**
     * Returns a cursor with a single row and two columns: the current store type
     * and the space-separated list of available store types (or null if none).
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The Uri, projection, selection and sort order are all ignored, so every query returns
        // the same two columns.
        logger.debug("StoreTypeProvider.query()");

        String storeType2;
        String sorteTypes = null;

        Plan2NavApplication.loadNativeLibraries(getContext());

        // Any failure building DeviceInfo is only logged and leaves it null. The query still
        // succeeds, just with a null list column.
        DeviceInfo deviceInfo = null;
        try {
            deviceInfo = new DeviceInfo((Application) getContext().getApplicationContext());
        } catch (MapsException e) {
            logger.error("can't create systeminfo", e);
        } catch (Exception e2) {
            logger.error("can't create systeminfo2: ", e2);
        }

        /* get storeTypes */
        if (deviceInfo != null) {
            // Server names are read only when DeviceInfo was built, even though the lookup is
            // static.
            final String[] storetypes2 = DeviceInfo.getServerNames();
            logger.debug("StoreTypeProvider.query() storeTypesList: " + Arrays.toString(storetypes2) + ", storetypes length: "
                            + storetypes2.length);
            // An empty name list leaves the column null instead of an empty string, so readers can
            // test for null alone.
            if (storetypes2.length > 0) {
                sorteTypes = join(storetypes2, " ");
            }
        }

        /* get storetype */
        storeType2 = SharedPrefsHelper.getMapsStoreType(getContext());

        // The store type comes from preferences regardless of whether DeviceInfo was built, and
        // may be whatever the preferences helper returns when nothing was saved.
        logger.debug("query called, giving storeType2:" + storeType2);

        MatrixCursor cursor = new MatrixCursor(columnNames);

        // Adds exactly one row, so callers can move to the first row and read both columns without
        // looping.
        cursor.addRow(new String[] { storeType2, sorteTypes });

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalArgumentException("Update is not supported");
    }
}
