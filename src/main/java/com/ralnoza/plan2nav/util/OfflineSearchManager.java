/*
 * Runs an offline marker search for a fixed search text on a new background thread. The markers
 * reach the current listener on the main thread through OfflineSearchTask and
 * SearchResultDelivery, both of which read this object's fields.
 */
package com.ralnoza.plan2nav.util;

import android.os.Handler;
import android.os.Looper;

import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

public final class OfflineSearchManager {
    final ActiveCaptainControllerInterface controller;
    final Handler handler;
    final String searchText;
    OfflineSearchListener listener;

    public OfflineSearchManager(final ActiveCaptainControllerInterface controller, final String searchText,
                         final OfflineSearchListener listener) {
        this.controller = controller;
        // Bound to the main looper, so delivery lands on the main thread whichever thread builds
        // this manager.
        handler = new Handler(Looper.getMainLooper());
        this.searchText = searchText;
        this.listener = listener;
    }

    public final void startOfflineSearch() {
        // Each call starts its own thread and search, so calling twice delivers twice.
        new Thread(new OfflineSearchTask(this)).start();
    }

    /**
     * The listener is read at delivery time, so setting null before then drops the results.
     */
    public final void setListener(final OfflineSearchListener listener) {
        this.listener = listener;
    }
}
