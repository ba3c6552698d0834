/*
 * Shows the register suggestion toast and clears restoredFlag, so further dismissals schedule
 * nothing until ContentManagerListener sets the flag again.
 */
package com.ralnoza.plan2nav.activity;

import android.widget.Toast;

import com.ralnoza.plan2nav.R;

final class RegisterSuggestionRunnable implements Runnable {

  private MenuDismissListener listener;

  RegisterSuggestionRunnable(MenuDismissListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {

    Toast toast = Toast.makeText(this.listener.activity,
        R.string.register_suggestion, Toast.LENGTH_LONG);
    toast.show();
    this.listener.activity.restoredFlag = false;
  }
}
