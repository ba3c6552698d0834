/*
 * Runs anchor-drift monitoring as a foreground service. On start it posts a status-bar
 * notification and subscribes to GPS updates. Each fix is passed to a DriftDetectionThread, which
 * calls back onAnchorDragged when drift is detected. A drag report, a disabled GPS provider or GPS
 * going out of service all stop monitoring and open AnchorDriftActivity as an alarm. The state
 * field (1 running, 0 stopped) is guarded by lock and also drives the keep-alive decision, and
 * listeners are told when monitoring stops.
 */
package com.ralnoza.plan2nav.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.AnchorDriftActivity;
import com.ralnoza.plan2nav.activity.MainActivity;
import com.ralnoza.plan2nav.model.LocationUpdate;
import com.ralnoza.plan2nav.util.DriftDetectionThread;
import com.ralnoza.plan2nav.util.DriftListener;
import com.ralnoza.plan2nav.util.LocationUtils;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as both the LocationListener for GPS and the DriftListener for the detection thread, so
 * both kinds of callback arrive on this instance.
 */
public class AnchorDriftService extends KeepAliveService implements LocationListener, DriftListener {

    /**
     * Keeps the latest start id so stopSelf(startId) in stopAnchor only stops the service if no
     * newer start request has arrived.
     */
    private int startId;
    /**
     * Is 1 while monitoring and 0 otherwise. Writes happen under lock, and setAlarmForCheckup is
     * the locked way to read it.
     */
    private int state = 0;

    /**
     * Guards state, driftThread and locationManager across the location callbacks, the drift
     * thread and service lifecycle calls. Java monitors are reentrant, so the nested synchronized
     * calls below do not deadlock.
     */
    private final Object lock = new Object();
    
    // service essentials
    private final IBinder binder = new AnchorDriftBinder(this);

    // locationproviders
    private static final String[] providers = { LocationManager.GPS_PROVIDER };
    /**
     * Non-null only while subscribed. stopAnchor uses it as the marker that teardown is still
     * pending.
     */
    private LocationManager locationManager;

    // drift detection thread
    private DriftDetectionThread driftThread;

    // listeners
    private ArrayList listeners;

    // logging
    private final Logger logger;

    /**
     * The listener list is created lazily by addListener, so every reader must allow for null.
     */
    public AnchorDriftService() {
        logger = Logger.getLogger("AnchorDriftService");
        logger.debug("AnchorService object created");
        listeners = null;
    }

    /**
     * Holding the lock while checking state means a drag report that arrives after monitoring has
     * stopped is ignored. It also stops the alarm being raised twice.
     */
    @Override
    public final void onAnchorDragged() {
        synchronized (this.lock) {
            // The alarm is opened with no message and with false as its sound flag, unlike the
            // provider-loss paths, which pass a message and true.
            if (setAlarmForCheckup() == 1) {
                stopAnchor();
                startDriftAlarmActivity(null, false);
            }
        }
    }

    /**
     * Rejects null and any listener already present by equals, and returns false in both cases.
     * Otherwise it returns the result of ArrayList.add, which is true.
     */
    public final boolean addListener(com.ralnoza.plan2nav.service.AnchorDriftListener anchorListener) {
        boolean flag = false;
        if (anchorListener == null) {
            logger.warn("addListener: listener == null");
            return false;
        }
        if (listeners == null)
            listeners = new ArrayList();
        if (listeners.contains(anchorListener)) {
            logger.warn((new StringBuilder()).append("addListener: the given listener already exists: ").append(anchorListener).toString());
            return false;
        } else {
            flag = listeners.add(anchorListener);
            return flag;
        }
    }

    /**
     * Removes every listener at once. Before any listener was added, this only logs a warning.
     */
    public final void clearListeners() {
        if (listeners == null)
            logger.warn("removeListener: listenerList == null");
        else
            listeners.clear();
    }

    /**
     * Safe to call more than once. onDestroy calls it again after a drag or provider loss has
     * already stopped monitoring.
     */
    public final void stopAnchor() {
        synchronized (lock) {

            logger.debug("AnchorService stopAnchor called");
            state = 0;

            if (driftThread != null) {
                // Sends request 1 with no location to the thread, then drops the reference, so the
                // next startAnchor creates a fresh thread.
                driftThread.requestDriftCheck(1, null);
                driftThread = null;
            }
            // The full teardown runs only once, while the location subscription exists. A repeat
            // call does not notify listeners or stop the service again.
            if (locationManager != null) {
                locationManager.removeUpdates(this);
                locationManager = null;
                // Mode 1 makes each listener receive onAnchorStopped.
                notifyListeners(1);
                stopKeepAlive();
                stopForeground(true);
                // Passing the saved start id lets the platform ignore this stop if a newer start
                // request has been delivered since.
                stopSelf(startId);
            }
        }
    }

    /**
     * Despite its name, it only returns state under lock: 1 while monitoring, 0 otherwise.
     */
    public final int setAlarmForCheckup() {
        synchronized (lock) {
            return state;
        }
    }

    @Override
    protected final boolean shouldKeepAlive() {
        // Tied to state, so keep-alive restarts happen only while monitoring is running.
        return state == 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder, which hands clients this service instance so they can
        // add listeners or stop the anchor.
        logger.debug("AnchorService onBind() called");
        return binder;
    }

    @Override
    public void onDestroy() {
        logger.debug("AnchorService onDestroy() called");
        stopAnchor();
    }

    @Override
    public void onLocationChanged(Location location) {
        logger.debug("AnchorService onStatusChanged(), provider: " + location.getProvider());
        // Copies the field to a local, so a concurrent stopAnchor that nulls driftThread cannot
        // cause a null dereference between the check and the call.
        final DriftDetectionThread thread = driftThread;
        if (thread != null)
            thread.requestDriftCheck(2, new LocationUpdate(getApplicationContext(), location));
    }

    @Override
    public void onProviderDisabled(String provider) {
        logger.debug("AnchorService onProviderDisabled(): " + provider);
        // Only the GPS provider matters here, and only while monitoring is running, so disabling
        // other providers or repeat events are ignored.
        if ("gps".equals(provider) && setAlarmForCheckup() == 1) {
            logger.debug((new StringBuilder()).append("AnchorService - stopping tracking because the ").append(provider).append(" provider is disabled by the user").toString());
            stopAnchor();
            startDriftAlarmActivity(getString(R.string.err_anchor_drift_disabled_provider_disabled_or_unavailable), true);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        logger.debug("AnchorService onProviderEnabled(): " + provider);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        /* store startId for later stopSelf */
        this.startId = startId;

        // For handleStart results 1 and 2, a service that is already monitoring returns at once.
        // This avoids reposting the notification or subscribing again.
        int startMode = handleStart(intent, flags);

        // If we're being killed, figure out if we have to restart
        if (startMode == 1 || startMode == 2) {
            if (shouldKeepAlive()) { // alive already
                logger.debug("onStartCommand: this was a KeepAlive check and we are alive already!");
                return START_STICKY;
            }
            logger.warn("onStartCommand: this was a KeepAlive check / ReDelivery event and we had been killed. Resuming with restart!");
        }

        logger.debug("AnchorService onStartCommand() called");
        this.startId = startId;

        Context appContext = getApplicationContext();

        // show a notification on the statusbar
        final Intent intent2 = new Intent(appContext, MainActivity.class);
        // FLAG_UPDATE_CURRENT reuses any existing pending intent with new extras. FLAG_IMMUTABLE
        // stops other apps from altering it.
        final PendingIntent pintent = PendingIntent.getActivity(appContext, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final Notification notification = com.google.android.gms.ads.a.a.a(appContext, appContext.getString(R.string.app_name),
                        appContext.getString(R.string.statusbar_anchor_drift_notification), 0, R.drawable.ic_anchor_pressed, null, pintent, true);
        // Notification id 124 differs from TrackingService's 123, so both foreground notifications
        // can show at the same time.
        startForeground(124, notification);

        // start actual tracking
        startAnchor();

        // start keepalive service
        startKeepAlive();

        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again and restarts monitoring.
        return START_STICKY;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        logger.debug("AnchorService onStatusChanged(), provider: " + provider + ", status: " + status);
        // Status 0 is the out-of-service status, as the log line states. A lost GPS fix while
        // monitoring ends the session with the provider-loss message.
        if (status == 0 && "gps".equals(provider) && setAlarmForCheckup() == 1) {
            logger.debug((new StringBuilder()).append("AnchorService - stopping tracking because the ").append(provider).append(" provider is OUT_OF_SERVICE").toString());
            stopAnchor();
            startDriftAlarmActivity(getString(R.string.err_anchor_drift_disabled_provider_disabled_or_unavailable), true);
        }
    }

    /**
     * Creates the drift thread if needed. The early branch avoids subscribing twice when the
     * service is already running with an active subscription.
     */
    private void startAnchor() {
        synchronized (lock) {

            logger.debug("startAnchor called");
            if (driftThread == null) {
                driftThread = new DriftDetectionThread(this);
                driftThread.start();
            }

            if (state == 1 && locationManager != null) {
                logger.warn("startAnchor - Already working!");
            } else {
                state = 1;

                // Clears the stored last location so the new session starts without a fix from an
                // earlier one.
                LocationUtils.setLastLocation(null);
                if (locationManager == null)
                    locationManager = (LocationManager) getApplicationContext().getSystemService("location");

                // Mode 0 goes through the listener loop but calls no listener method.
                notifyListeners(0);

                // get locationmanager and subscribe with selected providers
                for (int i = 0; i < providers.length; i++)
                    locationManager.requestLocationUpdates(providers[i], 5000L, 0.3F, this);

            }

        }

    }

    /**
     * Returns at once when there are no listeners. Mode 0 makes no callback, mode 1 calls
     * onAnchorStopped, and null entries are skipped.
     */
    private void notifyListeners(int mode) {
        if (listeners == null || listeners.size() == 0)
            return;
        for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
            com.ralnoza.plan2nav.service.AnchorDriftListener anchorListener = (com.ralnoza.plan2nav.service.AnchorDriftListener) iterator.next();
            if (anchorListener != null)
                switch (mode) {
                    case 0:
                        getApplicationContext();
                        break;

                    case 1:
                        getApplicationContext();
                        anchorListener.onAnchorStopped();
                        break;
                }
        }

    }

    /**
     * A null or empty message is left out of the extras. The playSound argument is stored under
     * the EXTRA_NO_SOUND key as given.
     */
    private void startDriftAlarmActivity(String optionalMessage, boolean playSound) {
        logger.debug("AnchorDriftService startDriftAlarmActivity called");
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(optionalMessage))
            bundle.putString("com.ralnoza.plan2nav.EXTRA_OPTIONAL_MESSAGE", optionalMessage);

        bundle.putBoolean("com.ralnoza.plan2nav.EXTRA_NO_SOUND", playSound);

        Intent intent = new Intent(getApplicationContext(), AnchorDriftActivity.class);
        intent.setFlags(0x10000000);
        intent.putExtras(bundle);
        // Launched through the application context, because a service has no activity task of its
        // own. The flag set above is required for that.
        getApplicationContext().startActivity(intent);
    }

    /**
     * Targets the service by its class name string, so that string must follow any rename or
     * package move.
     */
    public static void start(Context context) {
        Logger.getLogger("AnchorService").debug("AnchorService startService() called");
        Intent intent = new Intent();
        intent.setClassName(context, "com.ralnoza.plan2nav.service.AnchorDriftService");
        context.startService(intent);
    }

}
