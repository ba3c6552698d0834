/*
 * Service that, on its first bind or start command, runs a StoreTypeThread to apply the stored map
 * server and start the maps service. It then hands every client the same binder.
 */
package com.ralnoza.plan2nav.service.mapsmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import ee.fentalix.scrolls.Logger;

public class MapsManagerService extends Service {
	private final static String TAG = MapsManagerService.class.getName();
	/**
	 * Package-visible so StoreTypeThread can log through it.
	 */
	Logger logger;
	private StoreTypeThread storeThread;
	/**
	 * Set once the worker is launched, so later binds and start commands do not start another
	 * thread.
	 */
	private Boolean started;
	private final IBinder binder;
	
	public MapsManagerService() {
		super();
		logger = Logger.getLogger(getClass().getSimpleName());
		started = false;
		binder = new MapsManagerBinder(this);
	}

	private void startStoreThread(){
		// Creates the worker thread and starts it.
		storeThread = new StoreTypeThread(this);
		storeThread.start();
		started = true;
	}
	@Override
	public IBinder onBind(Intent intent) {
		Log.d(TAG, "Start onBind()");
		
		if ( ! started) {
			startStoreThread();
		}
		Log.d(TAG, "End onBind()");
		// Return the same IBinder object each time.
		return binder;
	}

	@Override
	public void onCreate() {
		Log.d(TAG, "Start onCreate()");
		super.onCreate();

		Log.d(TAG, "Stop onCreate()");
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(TAG, "Start onStartCommand()");
		if ( ! started) {
			startStoreThread();
		}
		Log.d(TAG, "End onStartCommand()");
		// Asks the system to recreate the service after it is killed.
		return START_STICKY;
	}
}
