/*
 * Keeps the application's content-system controller connected to a broadcaster while this started
 * service exists. On creation it installs a CsNotificationBroadcaster, built with this service as
 * its context, as the controller's notification listener. The service does not support binding.
 */
package com.ralnoza.plan2nav.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.map.listener.CsNotificationBroadcaster;

import ee.fentalix.scrolls.Logger;

public class ContentSystemService extends Service {

    private Logger logger = Logger.getLogger("ContentSystemService");

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be used through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.debug("Starting ContentSystemService");

        ((Plan2NavApplication) getApplication()).getCSController().setNotificationListener(new CsNotificationBroadcaster(this));
    }

    @Override
    public void onDestroy() {
        logger.debug("Destroying ContentSystemService");
        super.onDestroy();
    }
}
