/*
 * Handles download callbacks from the content system. Only progress callbacks do anything; update
 * counts and info messages are ignored. The status code becomes a DownloadState, and a finished or
 * failed download raises a toast. The activity remembers each codename and status pair it has
 * shown, so each pair is reported at most once.
 */
package com.ralnoza.plan2nav.activity;

import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.map.listener.CsNotificationCallback;
import com.ralnoza.plan2nav.model.DownloadState;

/**
 * Shows the end of a chart download (finished or failed) on the your charts screen, once for each
 * chart and state.
 */
final class NotificationsListener implements CsNotificationCallback {
   private final YourChartsActivity activity;

   NotificationsListener(YourChartsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onUpdatesCount(long count) {
   }

   @Override
   public final void onDownloadProgress(String codename, long percentage, long transferRate,
                                        long etaCalculated, String status) {
      // States other than finished and the two error states, such as a download still running,
      // produce nothing.
      DownloadState state = DownloadState.fromCode(status);
      if ((state == DownloadState.FINISHED || state == DownloadState.ERROR_FILE || state == DownloadState.ERROR_NETWORK)
            && !activity.isNotificationDisplayed(codename, status)) {
         // The pair is marked before the toast is shown, so repeated progress callbacks with the
         // same status stay silent.
         activity.markNotificationDisplayed(codename, status);
         // The toast text is the chart's notification title, then ": ", then the message of the
         // state.
         String text = activity.getString(R.string.notification_title, codename) + ": " + activity.getString(state.getMessageResId());
         Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
      }
   }

   @Override
   public final void onInfo(String type, String description) {
   }
}
