/*
 * Delivers an upgrade result to the owning upgrader's listener. The listener is read when this
 * runs, so a later setListener call takes effect.
 */
package com.ralnoza.plan2nav.util;

final class UpgradeCallback implements Runnable {

    private UpgradeTask task;
    private boolean success;

    UpgradeCallback(UpgradeTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run() {
        // With no listener set, the result is dropped.
        if (task.owner.listener != null && success) {
            task.owner.listener.onUpgradeSuccess();
        } else if (task.owner.listener != null && !success) {
            task.owner.listener.onUpgradeFailure();
        }
    }
}
