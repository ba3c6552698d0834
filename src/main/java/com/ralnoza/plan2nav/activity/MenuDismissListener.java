/*
 * When a dialog is dismissed while restoredFlag is set, schedules the register suggestion toast on
 * the main thread 500 ms later.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

final class MenuDismissListener implements DialogInterface.OnDismissListener {
  final MainActivity activity;

  MenuDismissListener(MainActivity activity) {

    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {

    // ContentManagerListener sets restoredFlag and RegisterSuggestionRunnable clears it, so each
    // time the flag is set the suggestion is scheduled.
    if (this.activity.restoredFlag) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new RegisterSuggestionRunnable(this),
          500);
    }
  }
}
