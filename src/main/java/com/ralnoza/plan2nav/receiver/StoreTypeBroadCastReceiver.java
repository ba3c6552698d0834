/*
 * Receives a broadcast that asks for a new map store type and saves it to shared preferences
 * through the same helper the store type provider reads. Intents without extras or without the
 * store type extra are logged and ignored. An empty or null value is also rejected, so the saved
 * type only ever changes to a non-empty string.
 */
package com.ralnoza.plan2nav.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import ee.fentalix.scrolls.Logger;

public class StoreTypeBroadCastReceiver extends BroadcastReceiver {

    private Logger logger;

    public StoreTypeBroadCastReceiver() {
        super();
        logger = Logger.getLogger(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras may return null, so the null check has to come before the containsKey test.
        final Bundle bundle = intent.getExtras();
        if (bundle == null || !bundle.containsKey("com.ralnoza.plan2nav.EXTRA_STORE_TYPE")) {
            logger.warn("onReceive: Intent had an unknown payload, aborting .. ");
            return;
        }

        /* we got a new one! */
        String newStoreType = bundle.getString("com.ralnoza.plan2nav.EXTRA_STORE_TYPE");
        logger.debug("onReceive: We were asked to set a new store type: " + newStoreType);

        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the write and
        // keeps the previous store type.
        boolean valid = !TextUtils.isEmpty(newStoreType);

        if (valid) {
            SharedPrefsHelper.setMapsStoreType(context, newStoreType);
            logger.debug("setStoreType: We stored the new store type (" + newStoreType + ") to preferences");
        } else {
            logger.warn("setStoreType: the new store type (" + newStoreType + ") didn't validate, aborting ..");
        }
    }
}
