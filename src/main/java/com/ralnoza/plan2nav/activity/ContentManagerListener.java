/*
 * Receives content manager notifications and updates MainActivity. A "serviceup" or "error" call
 * shows the map manager menu, passing true only when an account is configured and no
 * authentication error arrived. The first "serviceup" with no account opens the charts menu once
 * and sets restoredFlag. A "chartmanagement" call posts a cartography refresh to the main thread.
 * Progress and update-count callbacks do nothing.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralnoza.plan2nav.map.listener.CsNotificationCallback;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

final class ContentManagerListener implements CsNotificationCallback {

  final MainActivity activity;

  ContentManagerListener(MainActivity act) {
    this.activity = act;
  }

  @Override
  public final void onDownloadProgress(String downloadType, long downloadSize,
                                       long bytesReceived, long timeLapsed, String destination) {
  }

  @Override
  public final void onInfo(String call, String info) {

    this.activity.log.d("contentmanager infoReceived, updating menu. Msg name = "
        + call
        + " desc =" + info
        + " isAccountConfigured="
        + this.activity.accountController.isAccountConfigured()
        + " SharedPrefsHelper.isRegisterShown(mApp) = "
        + SharedPrefsHelper.isRegisterShown(this.activity.app));

    if (TextUtils.equals(call, "serviceup") || TextUtils.equals(call, "error")) {
      // Only an error whose info starts with "Not able to authenticate." counts as an auth
      // failure. For example, call "error" with info "Timeout" still passes true when an account
      // is configured.
      boolean authError = (TextUtils.equals(call, "error")
                           && !TextUtils.isEmpty(info) && info.startsWith("Not able to authenticate."));

      MainActivity.showMapManagerMenu(this.activity, !authError && this.activity.accountController != null
          && this.activity.accountController.isAccountConfigured());
    }
    // The register-shown preference is written before the menu opens, so this branch runs only
    // while that flag is false. restoredFlag lets MenuDismissListener schedule the register
    // suggestion once the menu is dismissed.
    if (!this.activity.yourMapsAutoDisplay && TextUtils.equals(call, "serviceup")
        && !this.activity.accountController.isAccountConfigured()
        && (!SharedPrefsHelper.isRegisterShown(this.activity.app))) {
      SharedPrefsHelper.setRegisterShown(this.activity.app, true);
      this.activity.openYourChartsMenu();
      this.activity.restoredFlag = true;
    } else if (call.equals("chartmanagement")) {
      // Posting to a Handler on the main looper runs the refresh on the UI thread, whatever thread
      // delivered this callback.
      Handler h = new Handler(Looper.getMainLooper());
      h.post(new CartographyRefreshRunnable(this));
    }
  }

  @Override
  public final void onUpdatesCount(long updateNumber) {
  }
}
