package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.os.Handler;

import ee.fentalix.scrolls.Logger;

/**
 * Copies the maps data of an external maps manager to a new location on a
 * background thread and reports the result to a listener on the main thread.
 */
public final class MapsUpgrader {

    MapsUpgradeListener listener;

    Logger log = Logger.getLogger(this);

    /**
     * Each call replaces the listener. The callback reads the field when it runs, so a later
     * setListener, including null, changes who receives the result.
     */
    public final void startUpgrade(final Context context, final String mapsDirPath, final MapsUpgradeListener listener) {
        this.listener = listener;

        log.d("upgradeFromExternalMapsManager called");

        // This handler posts to the main looper, so the listener is called on the main thread.
        Handler uiHandler = new Handler(context.getMainLooper());
        new Thread(new UpgradeTask(this, context, mapsDirPath, uiHandler)).start();
    }

    /**
     * Sets the listener notified of the upgrade result.
     *
     * @param listener the listener
     */
    public final void setListener(MapsUpgradeListener listener) {
        this.listener = listener;
    }

}
