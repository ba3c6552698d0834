/*
 * Callbacks for the cartridge manager service binding. When the service connects, they log its
 * package and start the activity's map surface. A disconnect is only logged and is not undone.
 */
package com.ralnoza.plan2nav.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Callbacks for binding to the cartridge manager service.
 */
final class CartridgeServiceConnection implements ServiceConnection {

  private MainActivity activity;

  CartridgeServiceConnection(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onServiceConnected(ComponentName className, IBinder service) {
    this.activity.log.e("bindCartridgeManagerApp ServiceConnected " + className.getPackageName());
    // Map surface initialisation happens from this callback, so it waits until the service
    // connection is established.
    this.activity.initMapSurface();

  }

  @Override
  public final void onServiceDisconnected(ComponentName className) {
    this.activity.log.e("bindCartridgeManagerApp onServiceDisconnected " + className.getPackageName());
  }

}
