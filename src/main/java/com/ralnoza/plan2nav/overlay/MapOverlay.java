/*
 * Common lifecycle for map overlays: refresh on update, release on destroy.
 */
package com.ralnoza.plan2nav.overlay;

public interface MapOverlay {

    void update();

    void destroy();
}
