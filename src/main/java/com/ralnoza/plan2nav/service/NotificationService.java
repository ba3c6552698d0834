/*
 * Shows map download progress and the count of available map updates as system notifications. On
 * creation it sets up the notification channel where required and registers a
 * CsNotificationReceiver. That receiver delivers events to NotificationServiceListener, which
 * calls back into this service. Each map's progress uses its own notification tagged with the map
 * name under id 1, while the update count uses one untagged notification with id 2.
 * activeNotifications and lastFinishedMap are shared with the listener and control when the ticker
 * shows and when late events are dropped.
 */
package com.ralnoza.plan2nav.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.MainActivity;
import com.ralnoza.plan2nav.map.listener.CsNotificationReceiver;
import com.ralnoza.plan2nav.model.DownloadState;
import com.ralnoza.plan2nav.util.AppUtil;

import ee.fentalix.scrolls.Logger;

import java.util.HashMap;

/**
 * Shows map download progress and the updates count via the standard android {@code NotificationManager}.
 */
public class NotificationService extends Service {

    /**
     * Channel id used both when creating the channel in onCreate and when building notifications
     * on API 26 and above. The two must match.
     */
    private static final String CHANNEL = "downloads";
    /**
     * Maps a map name to its latest notification. A name present here means the map already has a
     * notification showing, so later updates get no ticker text.
     */
    private HashMap activeNotifications;
    private NotificationManager notificationManager;
    protected Logger logger = Logger.getLogger("NotificationService");
    private CsNotificationReceiver updateChecker;
    /**
     * Set when a map finishes downloading. The listener drops further progress for that name until
     * a preallocation event resets it.
     */
    String lastFinishedMap;

    /**
     * API 26 and above require a channel id, and older releases use the builder without one. Both
     * get the same icon, timestamp and tap action.
     */
    private Notification.Builder newNotification(String title, String text) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.drawable.icon).setWhen(System.currentTimeMillis())
                .setContentTitle(title).setContentText(text).setContentIntent(createContentIntent());
    }

    /**
     * Only the DOWNLOAD state fills its message with byte counts and remaining time. Other states
     * use their message resource without arguments.
     */
    private Notification updateNotification(String tickerText, String mapName, long currentInBytes, long totalInBytes, long timeInSeconds, DownloadState downloadState) {
        final String title = getString(R.string.notification_title, mapName);
        final String text;
        int fmt = downloadState.getMessageResId();
        if (downloadState == DownloadState.DOWNLOAD) {
            String formattedRemainingTime;

            // Formats remaining time: 45 gives "45s", 125 gives "2m 5s", and 3725 gives hours 1,
            // minutes (3725-3600)/60=2, seconds 125%60=5, so "1h 2m 5s".
            if (timeInSeconds < 60) {
                formattedRemainingTime = String.format("%ds", timeInSeconds);
            } else if (timeInSeconds < 60 * 60) {
                long minutes = timeInSeconds / 60;
                long seconds = timeInSeconds % 60;
                formattedRemainingTime = String.format("%dm %ds", minutes, seconds);
            } else {
                long hours = timeInSeconds / (60 * 60);
                long minutes = (timeInSeconds - (60 * 60) * hours) / 60;
                long seconds = (timeInSeconds - 60 * 60 * hours) % 60;
                formattedRemainingTime = String.format("%dh %dm %ds", hours, minutes, seconds);
            }

            text = getString(fmt, currentInBytes, totalInBytes, formattedRemainingTime);
        } else {
            text = getString(fmt);
        }

        Notification notification = newNotification(title, text).setTicker(tickerText).build();

        // Finished and paused notifications clear when tapped. Every other state, including
        // errors, is marked ongoing and cannot be swiped away.
        if (downloadState == DownloadState.FINISHED || downloadState == DownloadState.PAUSED) {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_ONGOING_EVENT;
        }
        return notification;
    }

    /**
     * Tapping opens MainActivity with the charts extra set. CLEAR_TOP reuses an existing instance
     * instead of stacking a new one.
     */
    private PendingIntent createContentIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.ralnoza.plan2nav.EXTRA_GO_TO_YOUR_CHARTS", true);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    protected final void cancelUpdateNotification() {
        // Cancels only the update-count notification, id 2. Per-map download notifications are
        // untouched.
        notificationManager.cancel(2);
    }

    protected final void showMapsAvailable(long updateCount) {
        logger.debug(String.format("Updates: %d", updateCount));

        final String title = getString(R.string.notification_maps_available_title);
        // The count is narrowed to int to pick the plural form, and the long value is also passed
        // as the format argument.
        String text = getResources().getQuantityString(R.plurals.notification_maps_available_text, (int) updateCount, updateCount);
        notificationManager.notify(2, newNotification(title, text).setTicker(title).build());
    }

    /**
     * Codes that DownloadState.fromCode maps to UNKNOWN are dropped before any notification is
     * built.
     */
    protected final void onDownloadUpdate(String mapName, long currentInBytes, long totalInBytes, long timeInSeconds, String state) {
        logger.debug(String.format("Dl update: %s, %d, %d, %d, %s", mapName, currentInBytes, totalInBytes, timeInSeconds, state));
        Notification notification;

        DownloadState downloadState = DownloadState.fromCode(state);

        if (downloadState == DownloadState.UNKNOWN)
            return;

        // The first update for a map carries ticker text. Later ones pass null, so the ticker does
        // not repeat on every progress tick.
        if (activeNotifications.containsKey(mapName)) {
            notification = updateNotification(null, mapName, currentInBytes, totalInBytes, timeInSeconds, downloadState);

        } else {
            String tickerText = String.format("Downloading map %s...", mapName);
            notification = updateNotification(tickerText, mapName, currentInBytes, totalInBytes, timeInSeconds, downloadState);
        }
        activeNotifications.put(mapName, notification);

        if (downloadState == DownloadState.FINISHED || downloadState == DownloadState.ERROR_FILE || downloadState == DownloadState.PAUSED
                        || downloadState == DownloadState.ERROR_NETWORK) {
            // Defaults must be set after the notification is built and before notify, so the
            // chosen sound takes effect on this post.
            notification.defaults = Notification.DEFAULT_SOUND; /* makes sound */
        } else {
            notification.defaults = 0; /* makes no sound */
        }

        // Tagging by map name with a shared id 1 keeps one notification per map and replaces it on
        // each update.
        notificationManager.notify(mapName, 1, notification);
        if (downloadState == DownloadState.FINISHED) {
            // Removing the finished map lets a later download of the same map show its ticker
            // again.
            activeNotifications.remove(mapName);
            lastFinishedMap = mapName;
        }
        if (downloadState == DownloadState.FINISHED || downloadState == DownloadState.ERROR_FILE || downloadState == DownloadState.ERROR_NETWORK) {
            AppUtil.wakeDeviceScreen(getApplicationContext());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.logger = Logger.getLogger(getClass().getSimpleName());
        logger.debug("Starting NotificationService");

        // Both fields must be ready before the receiver is registered below, because callbacks use
        // them.
        activeNotifications = new HashMap();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        updateChecker = new CsNotificationReceiver(this);
        // The listener holds this service and forwards counts and progress into it. onDestroy
        // unregisters the receiver to end that flow.
        updateChecker.register(new NotificationServiceListener(this));
    }

    @Override
    public void onDestroy() {
        logger.debug("Destroying NotificationService");
        updateChecker.unregister();
        super.onDestroy();
    }
}
