/*
 * Common base for the app's activities: onCreate sets up a per-class logger, the application
 * reference and the display metrics, which it also hands to the application, while onStart and
 * onStop open and close an analytics session. Dialogs come by two routes: numbered dialogs built
 * in onCreateDialog, and tagged dialog fragments. A tagged fragment is shown in a fragment
 * transaction that first removes any fragment with the same tag. Several show and dismiss helpers
 * catch IllegalStateException and, while the retry count is positive, post a runnable to the main
 * looper that tries again after 800 ms. Subclasses react to pin color and delete choices by
 * overriding two empty hooks.
 */
package com.ralnoza.plan2nav.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.AppConstants;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.PinColorAdapter;
import com.ralnoza.plan2nav.fragment.ConfirmDialogFragment;
import com.ralnoza.plan2nav.fragment.MessageDialogFragment;
import com.ralnoza.plan2nav.fragment.ProgressDialogFragment;
import com.ralnoza.plan2nav.fragment.RetainFragment;
import com.ralnoza.plan2nav.model.ColorItem;
import com.ralnoza.plan2nav.util.DialogFactory;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity
{
    /**
     * Named after the runtime subclass in onCreate, so it stays null until super.onCreate has run.
     */
    protected Logger log;

    public Plan2NavApplication app;

    /**
     * Location source picked in the options menu: 0 for the GPS item, 1 for network and 2 for
     * mock. It starts at 0, which matches the GPS item.
     */
    protected int gpsMode = 0;

    /**
     * Filled from the default display in onCreate and shared with the application object.
     */
    public DisplayMetrics displayMetrics;

    /**
     * Stores data on the fragment that RetainFragment.findOrCreateRetainFragment returns from this
     * activity's support fragment manager. getRetainedObject reads back through the same lookup.
     */
    public final void setRetainedObject(Object data)
    {
        RetainFragment retainFragment = RetainFragment.findOrCreateRetainFragment(getSupportFragmentManager());
        retainFragment.setObject(data);
    }

    public final Object getRetainedObject()
    {
        RetainFragment retainFragment = RetainFragment.findOrCreateRetainFragment(getSupportFragmentManager());
        return retainFragment.getObject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getClass() gives the concrete subclass, so each activity logs under its own class name.
        this.log = Logger.getInstance(getClass().getSimpleName());
        log.d(getClass().getSimpleName() + " started");

        this.app = (Plan2NavApplication)getApplication();

        displayMetrics = new DisplayMetrics();
        // The metrics are filled before they are passed to the application, so the application
        // never receives an empty object.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        app.setDisplayMetrics(displayMetrics);
    }

    /**
     * Empty hook for subclasses that offer a pin color choice. FavoriteAddActivity overrides it to
     * update its fragment.
     */
    protected void onPinColorChanged(int color)
    {
    }

    /**
     * Empty hook for subclasses that delete items. FavoriteAddActivity overrides it to forward the
     * id to its fragment.
     */
    protected void onDeleteConfirmed(long itemId)
    {
    }

    /**
     * Builds the dialogs for ids 9001, 8001, 9003 and 9002. Any other id, or 9002 without the
     * message extra, makes this return null.
     */
    @Override
    protected Dialog onCreateDialog(int id, Bundle args)
    {
        AlertDialog alertDialog = null;
        switch (id)
        {
        case 9001:
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.pick_a_pin_to_use);
            ListView list = new ListView(this);
            list.setBackgroundColor(getResources().getColor(R.color.activity_background1));
            // A transparent cache color hint lets the list's own background show while it scrolls,
            // instead of a cached solid color.
            list.setCacheColorHint(Color.parseColor("#00000000"));
            list.setDivider(new ColorDrawable(getResources().getColor(
                    R.color.listseparator)));
            list.setDividerHeight(1);
            List<ColorItem> items = new ArrayList<ColorItem>();
            // Reads indexes 0 to 5 of both AppConstants.colors and AppConstants.colorNameIds, so
            // each array needs at least six entries, and entry i of one pairs with entry i of the
            // other.
            for (int i = 0; i < 6; ++i)
            {
                items.add(new ColorItem(AppConstants.colors[i],
                        getString(AppConstants.colorNameIds[i])));
            }
            list.setAdapter(new PinColorAdapter(this, items));
            builder.setView(list);
            list.setOnItemClickListener(new ListItemClickListener(this));
            alertDialog = builder.create();
            break;
        }
        
        case 8001:
        {
            // The close button's listener receives the args bundle that this dialog was requested
            // with.
            alertDialog = new AlertDialog.Builder(this).setMessage(
                    R.string.error_no_connection_for_download).setTitle(
                    R.string.error).setPositiveButton(
                    R.string.close,
                    new ReturnResultListener(this, args)).create();
            break;
        }
        
        case 9003:
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Benchmark results");
            builder.setMessage(null);
            builder.setNegativeButton(R.string.ok, new DismissOnlyListener(this));
            alertDialog = builder.create();
            break;
        }

        case 9002:
        {
            if (args != null && args.containsKey("com.ralnoza.plan2nav.EXTRA_DIALOG_MESSAGE"))
            {
                // This builder is used to display various messages,
                // extract them from arguments bundle
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.confirm);
                String text = args.getString("com.ralnoza.plan2nav.EXTRA_DIALOG_MESSAGE");
                builder.setMessage(text);
                // The OK listener gets the same args bundle that carried the message.
                builder.setPositiveButton(R.string.ok, new DialogActionListener(this, args));
                builder.setNegativeButton(R.string.cancel, new DismissClickListener(this));
                // The same listener type handles both Cancel and any other dismissal, such as the
                // back key.
                builder.setOnDismissListener(new DismissClickListener(this));
                alertDialog = builder.create();
            }
            break;
        }
        }
        return alertDialog;
    }
    
    /**
     * Shows the app's exit confirmation with fixed strings under dialogTag. The listener is not
     * attached to the fragment. It is only handed to the retry runnable, or called directly when
     * showing fails with no retries left.
     */
    protected final void showExitConfirmDialog(String dialogTag, int requestCode, 
            ConfirmDialogFragment.ConfirmDialogFragmentListener listener, int retryCount)
    {
        if (isFinishing()) // Do not attempt to show dialog if activity is finishing
        {
            return;
        }
        
        try
        {
            // This transaction holds both the removal of any older fragment with this tag and the
            // new show, so show commits the two together.
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            DialogFactory.removeFragmentByTag(this, ft, dialogTag);
            ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(getString(R.string.app_name),
                    getString(R.string.exit_confirm), getString(R.string.yes), getString(R.string.no));
            // A null target still stores requestCode on the fragment without linking it to another
            // fragment.
            dialogFragment.setTargetFragment(null, requestCode);
            dialogFragment.show(ft, dialogTag);
        }
        catch (IllegalStateException ex)
        {
            // Showing failed; retry later on the main thread
            log.exception("showExitAppDialog:", ex);
            // IllegalStateException is thrown here when a transaction is committed after the state
            // was saved. The retry posts a DelayedDialogRunnable with the same arguments after 800
            // ms.
            if (retryCount > 0)
            {
                log.d("showExitAppDialog: will retry");
                Handler handler = new Handler(getMainLooper());
                handler.postDelayed(new DelayedDialogRunnable(this, dialogTag, requestCode, listener, retryCount),
                        800);
            }
            else
            {
                // No retries left, report to the listener directly
                if (listener != null)
                {
                    // Reports button index 0 for requestCode, so the caller gets an answer even
                    // though no dialog appeared.
                    listener.onConfirmDialogFragmentButtonPressed(requestCode, 0);
                }
            }
        }
    }
    
    /**
     * Delegates to the retrying variant with a retry count of 3.
     */
    protected final void showProgressFragment(String tag, String message, int requestCode)
    {
        showProgressFragmentWithRetries(tag, message, requestCode, 3);
    }
    
    /**
     * Uses the same remove-and-show pattern as the exit dialog, with message as the progress text.
     * On failure it retries through DelayedTwoStringRunnable, but nothing is reported once the
     * retries run out.
     */
    protected final void showProgressFragmentWithRetries(String dialogTag, String message, int requestCode, int retryCount)
    {
        if (isFinishing()) // Do not attempt to show dialog if activity is finishing
        {
            return;
        }
        
        try
        {
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            DialogFactory.removeFragmentByTag(this, ft, dialogTag);
            ProgressDialogFragment dialogFragment = ProgressDialogFragment.newInstance(message);
            dialogFragment.setTargetFragment(null, requestCode);
            dialogFragment.show(ft, dialogTag);
        }
        catch (IllegalStateException ex)
        {
            // Showing failed; retry later on the main thread
            log.exception("showProgressDialogFragment:", ex);
            if (retryCount > 0)
            {
                Handler handler = new Handler(getMainLooper());
                    handler.postDelayed(new DelayedTwoStringRunnable(this, dialogTag, message, 
                            requestCode, retryCount), 800);
            }
        }
    }
    
    /**
     * Neither this method nor showConfirmDialogFragment retries. An IllegalStateException is only
     * logged, and the dialog is not shown.
     */
    protected final void showMessageDialogFragment(String dialogTag, String title, String message,
            String buttonCaption, int requestCode)
    {
        if (isFinishing()) // Do not attempt to show dialog if activity is finishing
        {
            return;
        }
        
        try
        {
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            DialogFactory.removeFragmentByTag(this, ft, dialogTag);
            MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(title, message, buttonCaption);
            dialogFragment.setTargetFragment(null, requestCode);
            dialogFragment.show(ft, dialogTag);
        }
        catch (IllegalStateException ex)
        {
            log.exception("showMessageDialogFragment:", ex);
        }
    }

    /**
     * Same pattern as showMessageDialogFragment, but with separate positive and negative button
     * captions.
     */
    protected final void showConfirmDialogFragment(String dialogTag, String title, String message,
            String positiveButtonCaption, String negativeButtonCaption, int requestCode)
    {
        if (isFinishing()) // Do not attempt to show dialog if activity is finishing
        {
            return;
        }
        
        try
        {
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            DialogFactory.removeFragmentByTag(this, ft, dialogTag);
            ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(title, message, 
                    positiveButtonCaption, negativeButtonCaption);
            dialogFragment.setTargetFragment(null, requestCode);
            dialogFragment.show(ft, dialogTag);
        }
        catch (IllegalStateException ex)
        {
            log.exception("showConfirmDialogFragment:", ex);
        }
    }

    /**
     * Shows the fixed loading text under dialogTag with a retry count of 3.
     */
    protected final void showWaitDialog(String dialogTag)
    {
        showProgressDialog(dialogTag, 3);
    }

    /**
     * Unlike showProgressFragmentWithRetries, the text is always the setup_loading_map string and
     * no request code is set on the fragment.
     */
    protected final void showProgressDialog(String dialogTag, int retryCount)
    {
        try
        {
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            DialogFactory.removeFragmentByTag(this, ft, dialogTag);
            ProgressDialogFragment dialogFragment = ProgressDialogFragment.newInstance(getString(R.string.setup_loading_map));
            dialogFragment.show(ft, dialogTag);
        }
        catch (IllegalStateException ex)
        {
            // Showing failed; retry later on the main thread
            log.exception("showProgressDialog:", ex);
            if (retryCount > 0)
            {
                Handler handler = new Handler(getMainLooper());
                    handler.postDelayed(new DelayedStringIntRunnable(this, dialogTag, retryCount), 800);
            }
        }
    }


    /**
     * Dismisses with a retry count of 3.
     */
    protected final void dismissDialog(String tag)
    {
        dismissDialogFragment(tag, 3);
    }
    
    /**
     * Retries in two cases, each by posting its own runnable type after 800 ms: the tag is not
     * found, as when the transaction that shows it has not run yet, or dismiss throws
     * IllegalStateException. With retryCount 0, a missing fragment is silently ignored. The cast
     * requires the tag to name a DialogFragment.
     */
    protected final void dismissDialogFragment(String dialogTag, int retryCount)
    {
        try
        {
            DialogFragment dialogFragment = (DialogFragment)getSupportFragmentManager().findFragmentByTag(dialogTag);
            if (dialogFragment != null)
            {
                dialogFragment.dismiss();
                log.d("dismissDialogFragment: dismissed");
            }
            else
            {
                if (retryCount > 0)
                {
                    log.d("dismissDialogFragment: will retry");
                    Handler handler = new Handler(getMainLooper());
                    handler.postDelayed(new DelayedStringIntRunnableB(this, dialogTag, retryCount), 800);
                }
            }
        }
        catch (IllegalStateException ex)
        {
            // Dismissing failed; retry later on the main thread
            log.exception("dismissDialogFragment:", ex);
            if (retryCount > 0)
            {
                Handler handler = new Handler(getMainLooper());
                    handler.postDelayed(new DelayedStringIntRunnableA(this, dialogTag, retryCount), 800);
            }
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The network and GPS choices cancel any running app.loadTask. The mock choice leaves it
        // running.
        switch (item.getItemId())
        {
        case R.id.gps_mode_network:
            gpsMode = 1;
            if (app.loadTask != null) app.loadTask.cancel(true);
            item.setChecked(true);
            break;
        case R.id.gps_mode_gps:
            gpsMode = 0;
            if (app.loadTask != null) app.loadTask.cancel(true);
            item.setChecked(true);
            break;
        case R.id.gps_mode_mock:
            gpsMode = 2;
            item.setChecked(true);
            break;
        }
        // Returns the base class result even for the items handled above.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        // Opens an analytics session on each start, and onStop closes it, so the two calls stay
        // paired.
        AnalyticsAgent.onStartSession(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        AnalyticsAgent.onEndSession(this);
    }
}
