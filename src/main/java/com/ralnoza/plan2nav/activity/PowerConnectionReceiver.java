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
    this.activity.logger.d(
        "battery info intent action = " + intent.getAction() + " isNavigationOn="
            + this.activity.isNavigationOn);
    if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
      // Plugging in always takes the lock, whatever the settings.
      this.activity.acquireWakeLock();
    }

    if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
      // On unplug the lock is released only when wakeLockSetting is 0, displayMode is not 1 and
      // navigation is off. Otherwise it stays held.
      if (this.activity.wakeLockSetting == 0 && this.activity.displayMode != 1
          && !this.activity.isNavigationOn) {
        this.activity.releaseWakeLock();
      }
    }
  }
}
