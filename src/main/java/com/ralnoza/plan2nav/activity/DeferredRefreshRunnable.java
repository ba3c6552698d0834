/*
 * Runs the static zoomOut on the listener's activity; the listener's package-private activity
 * field exists for this access.
 */
package com.ralnoza.plan2nav.activity;

final class DeferredRefreshRunnable implements Runnable {
    private DeferredRefreshClickListener clickListener;

    DeferredRefreshRunnable(DeferredRefreshClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        MainActivity.zoomOut(clickListener.activity);
    }
}
