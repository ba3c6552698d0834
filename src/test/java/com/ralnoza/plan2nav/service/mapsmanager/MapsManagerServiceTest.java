/*
 * Covers two paths for the maps store type. In the first, Debug is stored with SharedPrefsHelper
 * and the maps-manager service is bound through Plan2NavApplication; the binder handed back must
 * be a MapsManagerBinder. The test then polls ShadowCMApp until a maps service reports started
 * with the store URL expected for Debug. In the second, a broadcast to StoreTypeBroadCastReceiver
 * sets Public4Dev, and StoreTypeProvider must return it together with the list of known types. A
 * second broadcast with an empty type must leave Public4Dev stored.
 */
package com.ralnoza.plan2nav.service.mapsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.provider.StoreTypeProvider;
import com.ralnoza.plan2nav.receiver.StoreTypeBroadCastReceiver;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import stubs.engine.Engine;
import stubs.engine.ShadowCMApp;

@RunWith(RobolectricTestRunner.class)
public class MapsManagerServiceTest {

    private Context context;

    @Before
    public void setUp() {
        Engine.reset();
        context = RuntimeEnvironment.getApplication();
        // every phone has an Android ID; the host has none until it is set
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c0d1e4b5a67");
    }

    @Test
    public void boundServiceStartsTheMapsServiceOnTheStoredServer() throws Exception {
        SharedPrefsHelper.setMapsStoreType(context, "Debug");
        final List<IBinder> bound = new ArrayList<>();
        assertTrue(((Plan2NavApplication) context).bindMapsManagerService(new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder binder) { bound.add(binder); }
            @Override public void onServiceDisconnected(ComponentName name) { }
        }));
        // Robolectric delivers onServiceConnected through the main looper, so bound stays empty
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bound.get(0) instanceof MapsManagerBinder);
        // At most 100 polls of 50 ms, about five seconds; the loop sleeps instead of idling the
        // looper, so it waits for work on other threads, and last() may still be null in the first
        // rounds, which the null check allows.
        for (int i = 0; i < 100 && (ShadowCMApp.last() == null || !ShadowCMApp.last().started); i++) {
            Thread.sleep(50);
        }
        assertTrue(ShadowCMApp.last().started);
        assertEquals("https://staging.example/frontoffice-debug/", ShadowCMApp.last().storeUrl);
    }

    @Test
    public void broadcastSetsTheStoreTypeThatTheProviderAnswers() {
        // setupContentProvider creates StoreTypeProvider and registers it under the authority that
        // the query below uses.
        Robolectric.setupContentProvider(StoreTypeProvider.class, "com.ralnoza.plan2nav.storetype");
        Intent intent = new Intent().setComponent(new ComponentName(context, StoreTypeBroadCastReceiver.class))
                .putExtra("com.ralnoza.plan2nav.EXTRA_STORE_TYPE", "Public4Dev");
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.ralnoza.plan2nav.storetype"), null, null, null, null);
        assertTrue(cursor.moveToFirst());
        // Column 0 is the current store type; column 1 lists the known types separated by single
        // spaces.
        assertEquals("Public4Dev", cursor.getString(0));
        assertEquals("Public4Customer Debug Private4Dev Public4Dev", cursor.getString(1));

        // an empty store type is refused and the stored one stays
        context.sendBroadcast(new Intent(intent).putExtra("com.ralnoza.plan2nav.EXTRA_STORE_TYPE", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Public4Dev", SharedPrefsHelper.getMapsStoreType(context));
    }
}
