package com.ralnoza.plan2nav.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.MessageDialogFragment.MessageDialogFragmentListener;
import com.ralnoza.plan2nav.fragment.ProgressDialogFragment.ProgressDialogFragmentListener;
import com.ralnoza.plan2nav.service.ContentSystemService;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.EmulatorDetector;
import com.ralnoza.plan2nav.util.InitialSetupWorker;
import com.ralnoza.plan2nav.util.MapsUpgradeListener;
import com.ralnoza.plan2nav.util.MapsUpgrader;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

/**
 * Implementation of the custom splash activity.
 * 
 */
public class SplashActivity extends BaseActivity implements MessageDialogFragmentListener,
      ProgressDialogFragmentListener, MapsUpgradeListener {
   /**
    * STATE_PREFIX2 holds the same text as STATE_PREFIX, so all saved-state keys share one
    * namespace.
    */
   private static final String STATE_PREFIX = "com.ralnoza.plan2nav.STATE_";

   static final String TAG_DIALOG_PREFIX = "com.ralnoza.plan2nav.DIALOG_";
   static final String TAG_DIALOG_UPGRADE_EX_MM_UNINSTALL_TAG = TAG_DIALOG_PREFIX + "UPGRADE_EX_MM_UNINSTALL_TAG";
   static final String TAG_DIALOG_UPGRADE_EX_MM_FAILED_TAG = TAG_DIALOG_PREFIX + "UPGRADE_EX_MM_FAILED_TAG";
   private static final String TAG_DIALOG_PLATFORM_NOT_SUPPORTED_TAG = TAG_DIALOG_PREFIX + "PLATFORM_NOT_SUPPORTED_TAG";
   static final String TAG_DIALOG_UPGRADE_PROGRESS_TAG = TAG_DIALOG_PREFIX + "UPGRADE_PROGRESS_TAG";

   private static final String STATE_PREFIX2 = "com.ralnoza.plan2nav.STATE_";
   private static final String STATE_IS_UPDATE = STATE_PREFIX2 + "IS_UPDATE";
   private static final String STATE_IS_FIRST_START = STATE_PREFIX2 + "IS_FIRST_START";
   private static final String STATE_IS_APP_INIT_DONE = STATE_PREFIX2 + "IS_APP_INIT_DONE";

   private boolean splashTimerWorking;

   private BroadcastReceiver packageRemovedReceiver;

   boolean isUpdate;
   boolean isFirstStart;
   boolean isAppInitDone;

   /**
    * Milliseconds, passed to Thread.sleep by SplashTimerTask, so 2000 keeps the splash up for 2
    * seconds.
    */
   private static final long SPLASH_DISPLAY_DURATION = 2000;

   private SplashTimerTask splashTimerTask;

   MapsUpgrader upgradeController;

   /**
    * Resolves the intent, which should hold the activity that is supposed to be launched next. Depending on <b>the
    * current state</b> of the app, the needed activity will be different.
    * 
    * @return The needed intent
    */
   final Intent resolveNextIntent() {
      Intent intent;

      // The order matters: terms come first, then initial setup, and only then the main screen.
      // TermsActivity.onTermsAccept follows the same order.
      if (!SharedPrefsHelper.isTermsShown(this)) {
         intent = new Intent(this, TermsActivity.class);
      } else if (!InitialSetupWorker.isInitialSetupDone(this)) {
         intent = new Intent(this, InitialSetupActivity.class);
      } else {
         intent = new Intent(this, MainActivity.class);

         // The charts extra is forwarded only to MainActivity. A pending terms or setup screen
         // drops it.
         if (getIntent().hasExtra("com.ralnoza.plan2nav.EXTRA_GO_TO_YOUR_CHARTS")) {
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_GO_TO_YOUR_CHARTS", true);
         }
      }

      return intent;
   }

   /**
    * Registers the package removal listener. We shall be notified when the package actually does get removed.
    */
   final void registerPackageReceiver() {
      // The null check keeps a single registration, so it matches the one unregisterReceiver call
      // in onDestroy.
      if (packageRemovedReceiver == null) {
         packageRemovedReceiver = new PackageRemovedReceiver(this);

         IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
         // Package-removed broadcasts carry a "package:" data URI. Without this scheme the filter
         // matches none of them.
         filter.addDataScheme("package");
         registerReceiver(packageRemovedReceiver, filter);
      }
   }

   @Override
   public final Object onRetainCustomNonConfigurationInstance() {
      // The listener is detached before the upgrader is handed to the next instance, so this
      // instance gets no more callbacks. onCreate attaches the new instance.
      if (upgradeController != null) {
         upgradeController.setListener(null);
      }
      return upgradeController;
   }

   static void setUpdate(SplashActivity activity, boolean update) {
      activity.isUpdate = update;
   }

   public final void finishWithIntent(Intent intent) {
      splashTimerWorking = false;

      if (intent != null) {
         startActivity(intent);
      }

      finish();
   }

   /**
    * Entry point for the "proceed to main screen" part of this activity.
    */
   public final void proceedAfterInit() {
      // After init, a normal start shows the timed splash and an update moves on at once. Nothing
      // happens while the timer runs or before init is done.
      if (!splashTimerWorking && isAppInitDone && !isUpdate) {
         // Start the splash timer task whose sole purpose is to show the splash screen for X seconds,
         // after which the splash activity finishes.
         splashTimerTask = new SplashTimerTask();
         splashTimerTask.execute(SPLASH_DISPLAY_DURATION);
      } else if (!splashTimerWorking && isAppInitDone) {
         // just finish the activity by starting another one
         finishWithIntent(resolveNextIntent());
      }
   }

   @Override
   public final void onUpgradeSuccess() {
      log.d("onUpgradeFinished");
      // Success and failure both record the upgrade as done.
      SharedPrefsHelper.setUpgradeFromExMmDone(this, true);

      upgradeController = null;
      dismissDialog(TAG_DIALOG_UPGRADE_PROGRESS_TAG);

      // Processing id 3 makes the OK button start uninstalling the old package, with request code
      // 1.
      showMessageDialogFragment(TAG_DIALOG_UPGRADE_EX_MM_UNINSTALL_TAG,
            getString(R.string.app_name),
            getString(R.string.we_will_uninstall_old_maps_manager),
            getString(R.string.ok),
            3);
   }

   @Override
   public final void onUpgradeFailure() {
      log.e("onUpgradeFailed");
      SharedPrefsHelper.setUpgradeFromExMmDone(this, true);

      upgradeController = null;
      dismissDialog(TAG_DIALOG_UPGRADE_PROGRESS_TAG);

      // With id 6 the OK button leads to the same uninstall prompt as a successful upgrade.
      showMessageDialogFragment(TAG_DIALOG_UPGRADE_EX_MM_FAILED_TAG,
            getString(R.string.app_name),
            getString(R.string.error_no_upgrade_failed_or_only_partial),
            getString(R.string.ok),
            6);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      switch (requestCode) {
         // Request code 1 is the uninstall started from dialog 3. Init starts whatever the result
         // code, so declining the uninstall still continues.
         case 1:
            startInitThread();
            break;
         default:
            break;
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      splashTimerWorking = false;

      // Bytes to megabytes, so 1048576 bytes logs as 1.0.
      double avail = AppUtil.getAvailableExternalBytes() / 1024.0 / 1024.0;
      log.d("onCreate - SDcard free space sees to be " + avail + "MB");

      // The flags are restored so a recreated instance does not restart init. The timer of the old
      // instance is cancelled in onDestroy, so this instance starts its own timer.
      if (savedInstanceState != null) {
         isUpdate = savedInstanceState.getBoolean(STATE_IS_UPDATE);
         isFirstStart = savedInstanceState.getBoolean(STATE_IS_FIRST_START);
         isAppInitDone = savedInstanceState.getBoolean(STATE_IS_APP_INIT_DONE);
      }

      // This is the upgrader handed over by onRetainCustomNonConfigurationInstance. It is null on
      // a fresh start.
      upgradeController = (MapsUpgrader) getLastCustomNonConfigurationInstance();

      if (upgradeController != null) {
         upgradeController.setListener(this);
      }

      // Phones are locked to portrait. Large tablets keep any orientation.
      if (!AppUtil.isLargeScreenTablet(this)) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      // check if application is started in an emulator
      if (EmulatorDetector.isEmulator(this)) {
         // if started in an emulator do not start other activities

         if (savedInstanceState == null) {
            // if activity was started first time (no previous state), show dialog
            showMessageDialogFragment(TAG_DIALOG_PLATFORM_NOT_SUPPORTED_TAG,
                  getString(R.string.app_name),
                  getString(R.string.err_platform_not_supported),
                  getString(R.string.ok),
                  9);
         }
      } else {
         // continue launching the rest of application
         if (!isFirstStart && !isAppInitDone && !isUpdate) {
            // With all three flags false (a fresh launch, or state saved before init finished) the
            // init thread starts.
            startInitThread();
         } else {
            if (isAppInitDone && !isUpdate) {
               proceedAfterInit();
            } else {
               // For a first start or an update, the activity waits for the package-removed
               // broadcast.
               registerPackageReceiver();
            }
         }
      }
   }

   @Override
   protected void onDestroy() {
      // The service is stopped on every destroy, including configuration changes.
      stopService(new Intent(this, ContentSystemService.class));
      super.onDestroy();
      // The timer is cancelled on every destroy. A recreated instance starts its own timer.
      if ((splashTimerTask != null) && (splashTimerTask.getStatus() == AsyncTask.Status.RUNNING)) {
         splashTimerTask.cancel(true);
      }
      
      // The receiver is unregistered on every destroy. A new instance registers again when it
      // needs to.
      if( packageRemovedReceiver != null) {
         unregisterReceiver(packageRemovedReceiver);
         packageRemovedReceiver = null;
      }
   }

   @Override
   public void onMessageDialogFragmentButtonPressed(int dialogProcessingId, int index) {
      // Ids 1, 2 and 9 quit with no next screen. Id 3 starts the uninstall, whose result arrives
      // in onActivityResult. Ids 6 and 7 show the uninstall prompt.
      switch (dialogProcessingId) {
         case 1:
         case 2:
         case 9:
            finishWithIntent(null);
            break;
         case 3:
            AppUtil.startAppUninstall(this, "com.ralnoza.mapsmanager", 1);
            break;
         case 6:
         case 7:
            // ask for uninstalling the old maps manager
            showMessageDialogFragment(TAG_DIALOG_UPGRADE_EX_MM_UNINSTALL_TAG,
                  getString(R.string.app_name),
                  getString(R.string.we_will_uninstall_old_maps_manager),
                  getString(R.string.ok),
                  3);
            break;
         default:
            break;
      }
   }

   @Override
   public void onMessageDialogFragmentCanceled(int dialogProcessingId) {
      // Cancelling any of these dialogs ends the activity without starting another screen.
      switch (dialogProcessingId) {
         case 1:
         case 2:
         case 3:
         case 6:
         case 7:
         case 9:
            finishWithIntent(null);
            break;
         default:
            break;
      }
   }

   @Override
   public void onProgressDialogFragmentCanceled(int dialogProcessingId) {
      switch (dialogProcessingId) {
         case 5:
            finishWithIntent(null);
            break;
         default:
            break;
      }
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBoolean(STATE_IS_UPDATE, isUpdate);
      outState.putBoolean(STATE_IS_FIRST_START, isFirstStart);
      outState.putBoolean(STATE_IS_APP_INIT_DONE, isAppInitDone);
   }

   /**
    * Creates the thread that performs the initialization.
    */
   final void startInitThread() {
      // The handler is bound to the main looper, so work posted to it from the worker thread runs
      // on the UI thread.
      Handler handler = new Handler(getMainLooper());
      new Thread(new SplashInitRunnable(this, handler)).start();
   }

   /**
    * Implementation of a custom dedicated AsyncTask whose sole purpose is to show the Splash screen for X seconds. What
    * happens afterwards depends on its current state.
    * 
    */
   private class SplashTimerTask extends AsyncTask<Long, Integer, Long> {
      @Override
      protected void onPreExecute() {
         // This runs on the UI thread before the sleep, so proceedAfterInit cannot start a second
         // timer.
         splashTimerWorking = true;
      }

      @Override
      protected Long doInBackground(Long... duration) {
         try {
            // The sleep is interrupted by cancel(true). A null result marks the interrupted case.
            Thread.sleep(duration[0]);
         } catch (InterruptedException e) {
            return null;
         }
         return duration[0];
      }

      @Override
      protected void onCancelled() {
         // The flag is cleared so proceedAfterInit may start a new timer.
         splashTimerWorking = false;
      }

      @Override
      protected void onPostExecute(Long duration) {
         if (duration == null) {
            // timer task has been cancelled, do nothing for now
            return;
         }

         finishWithIntent(resolveNextIntent());
      }

   }
}
