package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.MapsUpgrader;

/**
 * Posted when the charts of the old maps manager are to be copied: starts the upgrader with the
 * splash screen as its listener and shows its progress dialog (5) until the result arrives.
 */
final class UpgradeFromExMapsManagerRunnable implements Runnable {
    private final SplashInitRunnable init;
    private final String workingPath;

    UpgradeFromExMapsManagerRunnable(SplashInitRunnable init, String workingPath) {
        this.init = init;
        this.workingPath = workingPath;
    }

    @Override
    public final void run() {
        SplashActivity activity = init.activity;
        activity.upgradeController = new MapsUpgrader();
        activity.upgradeController.startUpgrade(activity, workingPath, activity);
        activity.showProgressFragment(SplashActivity.TAG_DIALOG_UPGRADE_PROGRESS_TAG,
                activity.getString(R.string.msg_setup_copying_files), 5);
    }
}
