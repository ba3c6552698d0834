package com.ralnoza.plan2nav.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Lets the activity decide which URLs of its WebView it handles itself.
 */
final class ChartsWebViewClient extends WebViewClient {
   private final WebViewActivity activity;

   ChartsWebViewClient(WebViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      return activity.shouldOverrideUrl(view, url);
   }
}
