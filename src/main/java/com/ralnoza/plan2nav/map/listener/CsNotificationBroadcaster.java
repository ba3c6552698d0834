/*
 * Bridges the CS controller's native listener callbacks to Android broadcasts. Each override logs
 * its arguments and builds an Intent with its own action string and extras. It then sends the
 * intent, limited to this app's package, through the Context given to the constructor.
 * CsNotificationReceiver registers for these same four actions and reads the same extra keys, so
 * any renamed action or key must be changed in both classes.
 */
package com.ralnoza.plan2nav.map.listener;

import android.content.Context;
import android.content.Intent;

import com.ralnoza.swig.cscontroller.CSNotificationListener;

import ee.fentalix.scrolls.Logger;

/**
 * A subclass of {@link CSNotificationListener} which broadcasts intents containing the data received as part
 * of the {@link CSNotificationListener} callback events
 */
public final class CsNotificationBroadcaster extends CSNotificationListener {
    private final Context context;
    private final Logger log;

    public CsNotificationBroadcaster(Context context) {
        this.context = context;
        this.log = Logger.getLogger(this.getClass().getSimpleName());
    }

    /**
     * The percentage, rate and ETA are put as long extras, so the receiver must read them with
     * getLong; reading them as int would give the default 0.
     */
    @Override
    public void gotDownloadProgress(String codename, long percentage,
                                    long transferRate, long etaCalculated, String status) {
        log.d(String.format("gotDownloadProgress(%s, %d, %d, %d, %s)", codename, percentage, transferRate, etaCalculated, status));
        Intent intent = new Intent();
        intent.setAction("com.ralnoza.plan2nav.cs.downloadProgressResponse");
        // With a package set, Android delivers the broadcast only to receivers in that package.
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("downloaded_codename", codename);
        intent.putExtra("downloaded_status", status);
        intent.putExtra("downloaded_percentage", percentage);
        intent.putExtra("downloaded_transferRate", transferRate);
        intent.putExtra("downloaded_etaCalculated", etaCalculated);
        this.context.sendBroadcast(intent);
    }

    @Override
    public void gotInfo(String type, String description) {
        log.d(String.format("gotInfo(%s, %s)", type, description));
        Intent intent = new Intent();
        intent.setAction("com.ralnoza.plan2nav.cs.info");
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("info_type", type);
        intent.putExtra("info_description", description);
        this.context.sendBroadcast(intent);
    }

    @Override
    public void gotUpdates(long count) {
        log.d(String.format("gotUpdates(%d)", count));
        Intent intent = new Intent();
        intent.setAction("com.ralnoza.plan2nav.cs.updates");
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("updates_count", count);
        this.context.sendBroadcast(intent);
    }

    /**
     * Only the URL travels, under "info_url", on an action of its own.
     */
    @Override
    public void gotWebUrlInfo(String url) {
        log.d(String.format("gotWebUrlInfo(%s)", url));
        Intent intent = new Intent();
        intent.setAction("com.ralnoza.plan2nav.cs.weburl");
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("info_url", url);
        this.context.sendBroadcast(intent);
    }
}
