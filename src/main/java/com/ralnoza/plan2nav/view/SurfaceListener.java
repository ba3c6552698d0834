package com.ralnoza.plan2nav.view;

/**
 * Told by CustomSurfaceView once its surface exists and the engine has been set up on it.
 */
public interface SurfaceListener {

    void onSurfaceReady();
}
