/*
 * Runs GPS track recording as a foreground service. onStartCommand posts a status-bar notification
 * and starts tracking. Tracking sets state to 1, subscribes to GPS fixes, registers a battery
 * broadcast receiver and notifies listeners. Each fix becomes a TrackLocation sent to every
 * TrackListener. endTracking, also triggered by GPS being disabled or going out of service, undoes
 * all of this once, tells listeners and stops the service. state is what keep-alive restarts rely
 * on.
 */
package com.ralnoza.plan2nav.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.MainActivity;
import com.ralnoza.swig.trackcontroller.TrackLocation;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public class TrackingService extends KeepAliveService implements LocationListener {

    /**
     * Latest start id, passed to stopSelf so that an older stop does not end a newer start.
     */
    private int startId;
    /**
     * Is 1 while tracking and 0 otherwise. startTracking and endTracking change it under lock.
     */
    private int state = 0;
    
    private final Object lock = new Object();

    // service essentials
    private final IBinder binder = new TrackingBinder(this);
    private static final String[] providers = { LocationManager.GPS_PROVIDER };
    /**
     * Non-null only between startTracking and endTracking. endTracking uses it to decide whether
     * teardown, including unregistering the battery receiver, is still needed.
     */
    private LocationManager locationManager;

    // battery
    private BroadcastReceiver batteryReceiver = new BatteryLevelReceiver(this);

    // listeners
    private ArrayList listeners = null;

    // logging
    private final Logger logger3 = Logger.getLogger("TrackingService");

    public TrackingService() {
    }

    /**
     * Subscribes to GPS with at least 5000 ms and 1.0 m between updates. It also registers the
     * battery receiver, which endTracking later unregisters under the same locationManager check.
     */
    private void startTracking() {
        synchronized (lock) {
            state = 1;

            if (locationManager == null) {
                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            }
            // Mode 0 makes each listener receive onTrackingStarted.
            notifyListeners(0, null, false);

            for (int i = 0; i < providers.length; i++) {
                locationManager.requestLocationUpdates(providers[i], 5000L, 1.0F, this);
            }

            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public final int getState() {
        return state;
    }

    @Override
    protected final boolean shouldKeepAlive() {
        return state == 1;
    }

    /**
     * Rejects null and any listener already present by equals, returning false. Otherwise it
     * returns the result of ArrayList.add.
     */
    public final boolean addListener(TrackListener trackListener) {
        boolean ret = false;
        if (trackListener == null) {
            logger3.warn("addListener: listener == null");

        } else {
            if (listeners == null) {
                listeners = new ArrayList();
            }

            if (listeners.contains(trackListener)) {
                logger3.warn("addListener: the given listener already exists: " + trackListener);

            } else {
                ret = listeners.add(trackListener);

            }
        }
        return ret;
    }

    /**
     * Mode 0 calls onTrackingStarted and mode 1 calls onTrackingStateChanged with the sound flag.
     * Mode 2 calls onLocationUpdated and is skipped when no location is given. Null entries are
     * ignored.
     */
    private void notifyListeners(int mode, TrackLocation trackLocation, boolean playSound) {
        logger3.debug("notifyListeners event=" + mode + " location = " + trackLocation);
        if (listeners == null || listeners.size() == 0) {
            return;
        }

        // mode 2 is a track update and needs a location
        if (mode == 2 && trackLocation == null) {
            logger3.warn("notifyListeners: event == EVENT_TRACK_UPDATE && trackLocation == null");
            return;
        }

        for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
            TrackListener trackListener = (TrackListener) iterator.next();

            if (trackListener != null) {
                switch (mode) {
                case 0:
                    trackListener.onTrackingStarted(getApplicationContext());
                    break;
                case 1:
                    trackListener.onTrackingStateChanged(getApplicationContext(), playSound);
                    break;
                case 2:
                    trackListener.onLocationUpdated(getApplicationContext(), trackLocation);
                    break;
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger3.debug("TrackingService onStartCommand() called");
    }

    @Override
    public void onDestroy() {
        logger3.debug("TrackingService onDestroy() called");
        // Calling endTracking on destroy releases the GPS subscription and receiver if the service
        // is killed while tracking. A repeat call does nothing.
        endTracking(false);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The timestamp is the device clock at delivery rather than the fix time. Missing speed
        // becomes TrackLocation.SPEED_UNKNOWN.
        notifyListeners(2, new TrackLocation(location.getLatitude(), location.getLongitude(), System.currentTimeMillis(), location.hasSpeed() ? location.getSpeed() : TrackLocation.SPEED_UNKNOWN), false);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logger3.warn("TrackingService onLowMemory() called");
    }

    @Override
    public void onProviderDisabled(String provider) {
        logger3.debug("TrackingService onProviderDisabled(): " + provider);
        // Only GPS being disabled while tracking ends the session, with no sound.
        if ("gps".equals(provider) && state == 1) {
            logger3.debug((new StringBuilder()).append("TrackingService - stoping tracking because the ").append(provider).append(" provider is disabled by the user").toString());
            endTracking(false);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        logger3.debug("TrackingService onProviderEnabled(): " + provider);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        /* store startId for later stopSelf */
        this.startId = startId;

        // For handleStart results 1 and 2, a service that is still tracking returns at once.
        // Otherwise it falls through and restarts tracking after being killed.
        int startMode = handleStart(intent, flags);

        // If we're being killed, figure out if we have to restart
        if (startMode == 1 || startMode == 2) {
            if (shouldKeepAlive()) { // alive already
                logger3.debug("onStartCommand: this was a KeepAlive check / ReDelivery event and we are alive already!");
                return START_STICKY;
            }
            logger3.warn("onStartCommand: this was a KeepAlive check / ReDelivery event and we had been killed. Resuming with restart!");
        }

        logger3.debug("TrackingService onStartCommand() called");

        Context appContext = getApplicationContext();

        // show a notification on the statusbar
        final Intent intent2 = new Intent(appContext, MainActivity.class);
        // FLAG_UPDATE_CURRENT reuses any existing pending intent with new extras. FLAG_IMMUTABLE
        // stops other apps from altering it.
        final PendingIntent pintent = PendingIntent.getActivity(appContext, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final Notification notification = com.google.android.gms.ads.a.a.a(appContext, appContext.getString(R.string.app_name), appContext.getString(R.string.statusbar_track_notification), 0,
                        R.drawable.ic_track_on, null, pintent, true);
        // Id 123 keeps this notification separate from the anchor service's 124.
        startForeground(123, notification);

        // start actual tracking
        startTracking();

        // start keepalive service
        startKeepAlive();

        return START_STICKY;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        logger3.debug("TrackingService onStatusChanged(), provider: " + provider + ", status: " + status);
        // Status 0 is the out-of-service status named in the log. It ends tracking just as
        // disabling the provider does.
        if (status == 0 && "gps".equals(provider) && state == 1) {
            logger3.debug((new StringBuilder()).append("TrackingService - stoping tracking because the ").append(provider).append(" provider is OUT_OF_SERVICE").toString());
            endTracking(false);
        }
    }

    /**
     * The playSound flag is passed to listeners through onTrackingStateChanged. Only calls made
     * while subscribed reach the listeners.
     */
    public final void endTracking(boolean playSound) {
        synchronized (lock) {
            logger3.debug("TrackingService endTracking() called");
            state = 0;

            if (locationManager != null) {
                locationManager.removeUpdates(this);
                locationManager = null;
                // registered by startTracking, which also set locationManager
                unregisterReceiver(batteryReceiver);
                // Listeners are notified only on the first teardown, so repeat calls do not report
                // the state change twice.
                notifyListeners(1, null, playSound);
                stopKeepAlive();
                stopForeground(true);
                stopSelf(startId);
            }
        }
    }

    /**
     * Returns true only when a matching listener was present and removed, and false for null or
     * before any listener was added.
     */
    public final boolean removeListener(TrackListener trackListener) {
        boolean ret = false;
        if (trackListener == null) {
            logger3.warn("removeListener: listener == null");

        } else {
            if (listeners == null) {
                logger3.warn("removeListener: listenerList == null");
            } else {
                ret = listeners.remove(trackListener);
            }
        }
        return ret;
    }

    /**
     * Empties the listener list, so later start, stop and location events reach no one until
     * listeners are added again.
     */
    public final void setAlarmForCheckup() {
        if (listeners == null) {
            logger3.warn("removeListener: listenerList == null");
        } else {
            listeners.clear();
        }
    }

    /**
     * Targets the service by its class name string, so that string must follow any rename or
     * package move.
     */
    public static void start(Context context) {
        Logger.getLogger("TrackingService").debug("TrackingService startService() called");
        Intent intent = new Intent();
        intent.setClassName(context, "com.ralnoza.plan2nav.service.TrackingService");
        context.startService(intent);
    }
}
