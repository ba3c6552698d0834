package com.ralnoza.plan2nav.activity;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the charts WebViews; the activity argument is not kept.
 */
final class ChartsChromeClient extends WebChromeClient {

   ChartsChromeClient(WebViewActivity activity) {
   }
}
