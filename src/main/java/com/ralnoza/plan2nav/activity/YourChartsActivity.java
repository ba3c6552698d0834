package com.ralnoza.plan2nav.activity;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.map.listener.CsNotificationReceiver;

import java.util.HashMap;

/**
 * Implementation of the your charts screen.
 * 
 */
public class YourChartsActivity extends WebViewActivity {

   /**
    * The notifier exists only between onResume and onPause.
    */
   private CsNotificationReceiver chartsNotifier;

   /**
    * Registered in onCreate and removed in onDestroy.
    */
   private WebUrlReceiver webUrlReceiver = null;

   /**
    * Used as a set: only the keys matter, and every value is true. Keys have the form prefix + "_"
    * + suffix.
    */
   HashMap displayedNotifications;

   /**
    * Checks whether a notification was already displayed.
    * 
    * @param prefix The first part of the notification key
    * @param suffix The second part of the notification key
    * 
    * @return True if the notification was already displayed
    */
   boolean isNotificationDisplayed(String prefix, String suffix) {
      boolean displayed;
      if (displayedNotifications == null) {
         displayed = false;
      } else {
         // For example, "a" and "b" give "a_b". Note that "a_b" with "c" and "a" with "b_c" both
         // give "a_b_c".
         String key = prefix + "_" + suffix;
         displayed = displayedNotifications.containsKey(key);
      }
      return displayed;
   }

   /**
    * Marks a notification as displayed.
    * 
    * @param prefix The first part of the notification key
    * @param suffix The second part of the notification key
    */
   void markNotificationDisplayed(String prefix, String suffix) {
      if (displayedNotifications == null) {
         // The map is created lazily, so null means nothing has been marked.
         displayedNotifications = new HashMap();
      }
      String key = prefix + "_" + suffix;
      displayedNotifications.put(key, true);
   }
   
   private void unregisterWebUrlReceiver() {
      
      // The null check lets repeated calls skip unregisterReceiver, which throws for a receiver
      // that is not registered.
      if (webUrlReceiver != null) {
         unregisterReceiver(webUrlReceiver);
      }
      webUrlReceiver = null;
   }
   
   private void unregisterNotifier() {
      
      if (chartsNotifier != null) {
         chartsNotifier.unregister();
      }
      chartsNotifier = null;
   }

   @Override
   public final long getPageId() {
      return 5L;
   }

   @Override
   public final String getWebViewTitle() {
      return getString(R.string.menu_view_charts);
   }

   @Override
   public final String getServerUrl() {
      // Called from WebViewActivity.onCreate, so the application's controller must already exist.
      Plan2NavApplication app = (Plan2NavApplication) getApplication();
      return app.getCSController().getWebURI();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {

      if (webUrlReceiver != null) {
         unregisterWebUrlReceiver();
      }

      webUrlReceiver = new WebUrlReceiver(this);

      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("com.ralnoza.plan2nav.cs.weburl");

      // The receiver is registered before super.onCreate starts the first page load, so broadcasts
      // during that load are received.
      // Sent by this app only (CsNotificationBroadcaster sets the package).
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         registerReceiver(webUrlReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
      } else {
         registerReceiver(webUrlReceiver, intentFilter);
      }
      
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onDestroy() {
      unregisterWebUrlReceiver();
      super.onDestroy();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // The notifier is released on every pause and recreated on resume, so notifications are
      // handled only while the screen is visible.
      unregisterNotifier();
   }

   @Override
   protected void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      if (savedInstanceState != null && savedInstanceState.containsKey("com.ralnoza.plan2nav.STATE_DISPLAYED_NOTIFICATIONS")) {
         String[] notifications = savedInstanceState.getStringArray("com.ralnoza.plan2nav.STATE_DISPLAYED_NOTIFICATIONS");
         // A missing or empty array leaves the map null, the same as nothing marked.
         if (notifications != null && notifications.length > 0) {
            displayedNotifications = new HashMap();
            for (String notification : notifications) {
               displayedNotifications.put(notification, true);
            }
         }
      }
      
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Any previous notifier is dropped first, so at most one is registered.
      if (chartsNotifier != null) {
         unregisterNotifier();
      }
      chartsNotifier = new CsNotificationReceiver(this);
      chartsNotifier.register(new NotificationsListener(this));
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      
      // A null or empty map writes no key, and restoring then leaves the map null.
      if (displayedNotifications != null && !displayedNotifications.isEmpty()) {
         String[] notifications = new String[displayedNotifications.keySet().size()];
         // The array has exactly the key count, so toArray fills it and returns it.
         outState.putStringArray("com.ralnoza.plan2nav.STATE_DISPLAYED_NOTIFICATIONS", (String[])displayedNotifications.keySet().toArray(notifications));
      }
   }
}
