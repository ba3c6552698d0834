package com.ralnoza.plan2nav.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Waits, for the splash screen, until the old maps manager has been uninstalled, then starts the
 * init again as the uninstall's result does.
 */
final class PackageRemovedReceiver extends BroadcastReceiver {
    private final SplashActivity activity;

    PackageRemovedReceiver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getData() != null && "com.ralnoza.mapsmanager".equals(intent.getData().getSchemeSpecificPart())) {
            activity.isUpdate = false;
            activity.isFirstStart = false;
            activity.startInitThread();
        }
    }
}
