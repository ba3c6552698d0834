/*
 * Runs on a background thread. It copies the external maps data into the given path if such data
 * exists, then posts the outcome to the handler, which startUpgrade builds on the main looper.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

final class UpgradeTask implements Runnable {

    final MapsUpgrader owner;

    private Context context;
    private String mapsPath;
    private Handler handler;

    UpgradeTask(MapsUpgrader owner, Context context, String mapsPath, Handler handler) {
        this.owner = owner;
        this.context = context;
        this.mapsPath = mapsPath;
        this.handler = handler;
    }


    @Override
    public final void run() {

        boolean success;

        try {

            String exMMDataPath = AppUtil.getExMMDataPath(context);

            // Copying from one directory to the next performed only if the Ex MM Data directory is available on the device.
            if (!TextUtils.isEmpty(exMMDataPath)) {
                owner.log.d("upgradeFromExternalMapsManager: Copying Maps files to the new location ..");
                AppUtil.copyExMMData(context, exMMDataPath, mapsPath);
            }

            // Finding no external data still counts as success, because there is nothing to copy.
            success = true;
        } catch (Exception e) {
            owner.log.error("upgradeFromExternalMapsManager", e);
            // Any exception from the lookup or the copy becomes a failure result instead of ending
            // the thread.
            success = false;
        }

        // Posting through the handler makes the listener run on the handler's thread, not on this
        // one.
        handler.post(new UpgradeCallback(this, success));
    }

}
