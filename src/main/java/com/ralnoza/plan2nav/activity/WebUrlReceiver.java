package com.ralnoza.plan2nav.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Loads the web address sent by the content system (cs.weburl broadcast) into the your charts page.
 */
final class WebUrlReceiver extends BroadcastReceiver {
   private final YourChartsActivity activity;

   WebUrlReceiver(YourChartsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      String url = intent.getStringExtra("info_url");
      if (!TextUtils.isEmpty(url)) {
         activity.loadUrlWithLog(url);
      }
   }
}
