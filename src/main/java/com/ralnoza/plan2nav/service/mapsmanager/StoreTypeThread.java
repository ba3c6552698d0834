/*
 * Worker thread that applies the user's stored maps store type to the application's maps manager,
 * then starts the maps service.
 */
package com.ralnoza.plan2nav.service.mapsmanager;

import com.ralnoza.mapsmanager.system.DeviceInfo;
import com.ralnoza.mapsmanager.error.MapsException;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

final class StoreTypeThread extends Thread {
    private MapsManagerService service;
    
    public StoreTypeThread(MapsManagerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            Plan2NavApplication app = (Plan2NavApplication)service.getApplication();
            DeviceInfo deviceInfo = app.getMapsManager();
            String store = SharedPrefsHelper.getMapsStoreType(service);
            // With no stored type, server selection is skipped but the maps service still starts.
            if (store != null) {
                service.logger.d("MapsManagerService:MainThread - storeType set to "
                        + store);
                deviceInfo.selectServer(store);
            }

            app.startMapsService();
        } catch (MapsException e) {
            e.printStackTrace();
        }
    } // public void run()
    
}
