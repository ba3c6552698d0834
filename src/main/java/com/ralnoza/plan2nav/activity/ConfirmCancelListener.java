/*
 * Dialog button handler that stops navigation for the given MainActivity whatever button index
 * arrives.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

final class ConfirmCancelListener implements DialogInterface.OnClickListener {

  private MainActivity activity;

  ConfirmCancelListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Delegates to MainActivity.stopNavigation.
    MainActivity.stopNavigation(activity);
  }

}
