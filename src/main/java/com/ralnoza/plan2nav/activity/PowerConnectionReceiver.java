package com.ralnoza.plan2nav.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes or releases MainActivity's wake lock as power is plugged in or out.
 */
final class PowerConnectionReceiver extends BroadcastReceiver {
  private MainActivity activity;

  PowerConnectionReceiver(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    this.activity.log.d(
        "battery info intent action = " + intent.getAction() + " isNavigationOn="
            + this.activity.navigationActive);
    if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
      // Plugging in always takes the lock, whatever the settings.
      this.activity.acquireWakeLock();
    }

    if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
      // On unplug the lock is released only when GPS is off, measuring is off and
      // navigation is off. Otherwise it stays held.
      if (this.activity.gpsState == 0 && this.activity.measureState != 1
          && !this.activity.navigationActive) {
        this.activity.releaseWakeLock();
      }
    }
  }
}
