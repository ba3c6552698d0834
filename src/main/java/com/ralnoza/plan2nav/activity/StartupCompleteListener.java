/*
 * Finishes start-up once the map surface is ready. On a fresh start it restores the last map
 * state, wires listeners, marks the map ready and applies the background, details, weather and
 * captain settings before starting the surface. In every case it then dismisses the progress
 * dialog, schedules a captain database update, queues a map move and clears the first-launch flag.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.view.SurfaceListener;

final class StartupCompleteListener implements SurfaceListener {
    private MainActivity activity;

    StartupCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSurfaceReady() {
        // When restoredState is set, this setup is skipped and only the steps after the block run.
        if (!this.activity.restoredState) {
            SharedPrefsHelper.restoreLastMapState(this.activity.getApplicationContext(), this.activity.positionRangeController);
            this.activity.setListeners();
            MainActivity.markMapReady(this.activity, true);
            MainActivity.refreshMapBackground(this.activity, true);
            this.activity.applyMapDetails();
            this.activity.updateWeatherOverlay();
            if (SharedPrefsHelper.getActiveCaptainMode(this.activity) == 2) {
                this.activity.initActiveCaptainGlobal();
            }
            this.activity.updateActiveCaptainIcon();
            this.activity.mapSurface.start();
        }
        this.activity.dismissDialog("com.ralnoza.plan2nav.TAG_STARTUP_PROGRESS_DIALOG");
        // The database update is scheduled 30000 ms ahead.
        ActiveCaptainHelper.scheduleDbUpdate(this.activity, this.activity.activeCaptainController, 30000L, 2);
        this.activity.scheduleGoogleMapMove(0L, false);
        if (SharedPrefsHelper.isFirstLaunchControllerInit(this.activity)) {
            SharedPrefsHelper.setFirstLaunchControllerInit(this.activity, false);
        }
    }
}
