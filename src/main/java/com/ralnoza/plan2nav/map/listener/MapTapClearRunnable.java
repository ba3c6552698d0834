/*
 * Task posted first on a tap that hits nothing, so the UI clears the earlier selection.
 */
package com.ralnoza.plan2nav.map.listener;

final class MapTapClearRunnable implements Runnable {

    private MapInfoTapListener outer;

    MapTapClearRunnable(MapInfoTapListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.callback != null) {
            outer.callback.onTapCleared();
        }
    }
}
