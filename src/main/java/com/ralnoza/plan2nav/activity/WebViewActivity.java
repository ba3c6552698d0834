package com.ralnoza.plan2nav.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;

/**
 * Abstract activity that holds a WebView.
 * 
 */
public abstract class WebViewActivity extends BaseActivity implements View.OnClickListener {

   /**
    * Always false for overriding.
    */
   protected static final Boolean ALWAYS_FALSE = Boolean.valueOf(false);

   /** Used to load content within the app. */
   private WebView webView;

   /** Web URL in the server to be used. */
   protected String url;

   /** The ID of the title. */
   protected int titleResId;

   /**
    * Decides if a URL override should be made or not.
    * 
    * @param view The web view
    * @param url The URL
    * 
    * @return True if url should be overridden, otherwise false
    */
   @SuppressWarnings("unused")
   protected boolean shouldOverrideUrl(WebView view, String url) {
      // default return false
      return false;
   }

   /**
    * Loads the URL to the WebView with log.
    * 
    * @param url The URL to be loaded
    */
   protected final void loadUrlWithLog(String url) {
      log.d("Loading URL: " + url);

      // Clearing history before each load stops back navigation from returning to earlier pages.
      // clearCache(true) also deletes the disk cache files.
      webView.clearHistory();
      webView.clearFormData();
      webView.clearCache(true);

      webView.loadUrl(url);
   }

   /**
    * Gets the Page ID with the server usage.
    * 
    * @return The Page ID
    */
   public abstract long getPageId();

   /**
    * Gets the title of the WebView.
    * 
    * @return The title
    */
   public abstract String getWebViewTitle();

   /**
    * Gets the web URL of the server.
    * 
    * @return The web URL
    */
   public abstract String getServerUrl();

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.refresh:
            webView.reload();
            break;
         case R.id.close:
            finish();
            break;
         default:
            break;
      }
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   @SuppressLint("SetJavaScriptEnabled")
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // requestWindowFeature must come before setContentView, or Android throws.
      requestWindowFeature(Window.FEATURE_NO_TITLE);

      setContentView(R.layout.webview);

      // set the title
      TextView tv = (TextView) findViewById(R.id.title);
      // The abstract getters are called from onCreate. Subclass implementations must not rely on
      // state set after super.onCreate.
      tv.setText(getWebViewTitle());

      findViewById(R.id.refresh).setOnClickListener(this);
      findViewById(R.id.close).setOnClickListener(this);

      webView = (WebView) findViewById(R.id.webview);

      // creates the web view client and cache configurations
      webView.setWebViewClient(new ChartsWebViewClient(this));
      webView.getSettings().setJavaScriptEnabled(true);
      // With LOAD_NO_CACHE and the cache cleared below, every load is fetched from the network.
      webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

      // disable the web database
      AppUtil.disableWebDatabase(webView);

      // clear the cache history and cache
      webView.clearHistory();
      webView.clearFormData();
      webView.clearCache(true);

      // load the URL
      String url = getServerUrl();
      log.d("server url: " + url);
      webView.loadUrl(url);

      webView.setWebChromeClient(new ChartsChromeClient(this));
   }

}
