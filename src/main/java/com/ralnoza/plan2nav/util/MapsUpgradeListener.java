package com.ralnoza.plan2nav.util;

/**
 * Observer of the result of the Upgrader.
 *
 * Listener methods will get called on the main thread.
 */
public interface MapsUpgradeListener {

    /**
     * A listener callback method invoked when an upgrade task is successfully completed.
     */
    void onUpgradeSuccess();

    /**
     * A listener callback method invoked when an upgrade task fails/is unsuccessful.
     */
    void onUpgradeFailure();

}
