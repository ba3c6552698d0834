package com.ralnoza.plan2nav.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralnoza.plan2nav.service.AnchorDriftListener;
import com.ralnoza.plan2nav.service.AnchorDriftService;

/**
 * Reacts when the anchor drift service binds. It refreshes the anchor menu item from the service
 * and, if the service reports state 1, registers the activity as its listener again so drift
 * events keep arriving.
 */
final class AnchorDriftServiceConnection implements ServiceConnection {
    private MainActivity activity;

    AnchorDriftServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder serv) {
        AnchorDriftService adService = activity.getAnchorDriftService();
        activity.updateAnchorServiceMenuItem(adService, false);
        // A null service skips the listener step, but the menu item is still updated with null
        // first.
        if (adService != null && adService.setAlarmForCheckup() == 1) {
            adService.addListener((AnchorDriftListener) activity);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
    }
}
