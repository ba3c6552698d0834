package com.ralnoza.plan2nav.activity;

/**
 * Posted by PostRunnableClickListener. It resets pitch and yaw first, so that the overlays
 * notified afterwards see the reset view.
 */
final class RefreshRunnable implements Runnable {
    private PostRunnableClickListener owner;

    RefreshRunnable(PostRunnableClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.resetPitchAndYaw();
        this.owner.activity.notifyOverlays();
    }
}
