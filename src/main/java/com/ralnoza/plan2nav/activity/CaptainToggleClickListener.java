/*
 * Handles a tap on the captain toggle by reading the stored id, token and mode through
 * SharedPrefsHelper. With no login it shows the login dialog. Otherwise it switches the stored
 * mode between 0 and 2, then has MainActivity refresh its icon and apply the new state.
 */
package com.ralnoza.plan2nav.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.ActiveCaptainLoginDialogFragment;
import com.ralnoza.plan2nav.util.DialogFactory;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

final class CaptainToggleClickListener implements View.OnClickListener {

  private MainActivity activity;

  CaptainToggleClickListener(MainActivity argActivity) {
    activity = argActivity;
  }

  @Override
  public final void onClick(View view) {

    // If either value is null or empty, no login is stored, so the login dialog is shown and the
    // mode is left alone.
    if (TextUtils.isEmpty(SharedPrefsHelper.getActiveCaptainId(this.activity))
        || TextUtils.isEmpty(SharedPrefsHelper.getActiveCaptainToken(this.activity))) {

      DialogFactory.showDialogFragmentWithRetry(this.activity,
          ActiveCaptainLoginDialogFragment.newFragment(2),
          "com.ralnoza.plan2nav.TAG_ACTIVECAPTAIN_LOGIN_DIALOG", null, 0, 3);
    } else {
      switch (SharedPrefsHelper.getActiveCaptainMode(this.activity)) {
      case 0:
        Toast.makeText(this.activity, R.string.ac_turned_on_message, Toast.LENGTH_LONG).show();
        SharedPrefsHelper.setActiveCaptainMode(this.activity, 2);
        break;
      case 2:
        SharedPrefsHelper.setActiveCaptainMode(this.activity, 0);
        break;
      // Any other stored mode is kept, but the icon and state are still refreshed below.
      default:
        break;
      }
      this.activity.updateActiveCaptainIcon();
      this.activity.applyActiveCaptainState();
    }
  }
}
