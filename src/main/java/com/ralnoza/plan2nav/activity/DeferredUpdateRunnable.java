/*
 * Runs the static zoomIn on the listener's activity; the listener's package-private activity field
 * exists for this access.
 */
package com.ralnoza.plan2nav.activity;

final class DeferredUpdateRunnable implements Runnable {
    private DeferredUpdateClickListener clickListener;

    DeferredUpdateRunnable(DeferredUpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        MainActivity.zoomIn(clickListener.activity);
    }
}
