package com.ralnoza.plan2nav.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import ee.fentalix.scrolls.Logger;

import java.util.regex.Pattern;

/**
 * Static builders for the app's dialogs. Each titles its dialog with app_name.
 */
public class DialogFactory
{
  /**
   * Package-visible so the listener classes can log through it.
   */
  static final Logger logger = Logger.getLogger("DialogFactory");

  /**
   * Phone and email text are turned into links to fixed contact URLs. Ticking the box stops this
   * dialog from being shown again.
   */
  public static Dialog createCustomServiceDialog(final Context ctx)
  {
    AlertDialog.Builder customServiceDialog = new AlertDialog.Builder(ctx);
    customServiceDialog.setTitle(ctx.getString(R.string.app_name));

    LayoutInflater layoutInflater = LayoutInflater.from(ctx);
    // Inflated with a null root because AlertDialog attaches the view itself.
    ScrollView customServiceLayout = (ScrollView) layoutInflater.inflate(R.layout.pop_up_custom_service, null);
    final TextView serviceTv = (TextView) customServiceLayout.findViewById(R.id.custom_service_text_view);
    final CheckBox doNotShowAgainCb = (CheckBox) customServiceLayout.findViewById(R.id.checkbox_do_not_show_again);

    customServiceDialog.setView(customServiceLayout);

    // Text must be set before linking, because Linkify scans the current text.
    serviceTv.setText(ctx.getString(R.string.dialog_customer_support));
    // The link string is compiled as a regular expression, so characters like '+' or '.' act as
    // regex syntax.
    addLinkPattern(serviceTv, ctx.getString(R.string.text_phone_caps),
            ctx.getString(R.string.text_link_contactus));
    addLinkPattern(serviceTv, ctx.getString(R.string.text_email_support),
            ctx.getString(R.string.text_email_contactus));
    
    // AlertDialog dismisses on any button. The listener only records the checkbox.
    customServiceDialog.setPositiveButton(ctx.getString(R.string.ok),
    	new CustomerSupportClickListener (doNotShowAgainCb, ctx));

    return customServiceDialog.create();
  }
 
  /**
   * Show gps disabled dialog.
   * 
   * @param ctx
   *          - Context.
   * @param screenAction
   *          - Not used.
   * @return Dialog.
   */
  public static Dialog createGpsDisabledDialog(Context ctx,
      DialogInterface.OnClickListener screenAction)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
    builder.setTitle(R.string.app_name);
    builder.setMessage(R.string.error_gps_disabled);
    builder.setPositiveButton(R.string.ok, new GpsDisabledOkListener());
    // Opens the system location settings.
    builder.setNeutralButton(R.string.settings, new OpenLocationSettingsListener(ctx));

    return builder.create();
  }
  /**
   * Shows user a dialog with three possible choices. 
   * <ul>
   * <li>Continue with last route</li>
   * <li>Create a new route</li>
   * <li>Cancel alert dialog</li> 
   * </ul>
   * @param ctx
   *          - Context.
   * @param addNewRouteClickListener
   *          - Action associated with the add new route button.
   * @param continueLastRouteListener
   *          - Action associated with the continue last route button.
   * @return Dialog.
   */
  public static Dialog createContinueLastRouteDialog(Context ctx,
      DialogInterface.OnClickListener addNewRouteClickListener,
      DialogInterface.OnClickListener continueLastRouteListener)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
    builder.setTitle(R.string.app_name);
    builder.setMessage(R.string.route_continue_last_route);
    builder.setPositiveButton(R.string.continue_last_route, continueLastRouteListener);
    // Positive continues the last route; neutral starts a new one.
    builder.setNeutralButton(R.string.add_new_route, addNewRouteClickListener);

    return builder.create();
  }

  /**
   * Shows a {@link DialogFragment} with the given tag.
   * The system makes sure that there is only one dialog visible at a time.
   *
   * @param activity the activity.
   * @param dialogFragment the {@link DialogFragment} to show.
   * @param tag the tag to set for the {@link DialogFragment}.
   * @param targetFragment the target fragment to set.
   */
  public static void showDialogFragment(FragmentActivity activity, DialogFragment dialogFragment, String tag, Fragment targetFragment, int requestCode) {
    // Allows up to 3 retries after the first attempt.
    showDialogFragmentWithRetry(activity, dialogFragment, tag, targetFragment, requestCode, 3);
  }

  /**
   * Shows a {@link DialogFragment} with the given tag after removing any existing
   * {@link Fragment} instances with the same tag. The system makes sure that there is only one dialog
   * visible at a time.
   *
   * @param activity       the activity.
   * @param dialogFragment the {@link DialogFragment} to show.
   * @param tag            the tag to set for the {@link DialogFragment}.
   * @param targetFragment the target fragment to set.
   */
  public static void showDialogFragmentWithRetry(FragmentActivity activity, final DialogFragment dialogFragment, final String tag,
                                                 final Fragment targetFragment, final int requestCode, final int retryCount) {
    // Missing arguments are logged and nothing is shown.
    if (activity == null || dialogFragment == null || TextUtils.isEmpty(tag)) {
      Logger.getLogger(AppUtil.class).warn("showDialogFragment: activity == null || dialog == null || TextUtils.isEmpty(tag)");
      return;
    }

    // A finishing activity gets no transaction.
    if (activity.isFinishing()) {
      Logger.getLogger(DialogFactory.class).info("showDialogFragment: activity.isFinishing()");
      return;
    }

    try {
      FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

      // Removing a same-tag fragment in the same transaction keeps one fragment per tag.
      removeFragmentByTag(activity, ft, tag);

      dialogFragment.setTargetFragment(targetFragment, requestCode);
      // show commits the transaction. Committing after the activity saved its state throws
      // IllegalStateException.
      dialogFragment.show(ft, tag);
    } catch (IllegalStateException ill) {
      Logger.getLogger(AppUtil.class).error("showDialogFragment:", ill);
      // retryCount 3 gives runs with 3, 2, 1 and 0, each 800 ms apart. The last try comes about
      // 2.4 s after the first.
      if (retryCount > 0) {
        Logger.getLogger(AppUtil.class).d("showDialogFragment: will retry");
        // Posted to the main looper, so retries run on the UI thread whatever the caller's thread.
        Handler retryHandler = new Handler(activity.getMainLooper());
        Runnable retryRunnable = new DialogFragmentRetryRunnable(activity, dialogFragment, tag, targetFragment, requestCode, retryCount);
        retryHandler.postDelayed(retryRunnable, 800L);
      }
    }
  }

  /**
   * Remove fragment by its tag from the supplied fragment transaction.
   *
   * @param activity fragment's activity.
   * @param ft fragment transaction.
   * @param fragmentTag fragment's tag.
   */
  public static void removeFragmentByTag(FragmentActivity activity, FragmentTransaction ft, String fragmentTag) {
    // Null arguments or an empty tag change nothing. Only the transaction is touched; the caller
    // commits it.
    if (activity == null || ft == null || TextUtils.isEmpty(fragmentTag)) {
      return;
    }

    Fragment existFragmentToRemove = activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
    if (existFragmentToRemove != null) {
      ft.remove(existFragmentToRemove);
    }
  }

  /**
   * Adds links to the <code>dialogTv</code> for every match of <code>linkString</code>,
   * all of them pointing to <code>linkUrl</code>.
   * @param dialogTv
   * @param linkString
   * @param linkUrl
   */
  private static void addLinkPattern(TextView dialogTv, String linkString, String linkUrl) {
    // Every match links to the same URL whatever text it covers. A null scheme adds no prefix.
    Linkify.TransformFilter contactUsUrlTransformFilter = new ConstantUrlTransformFilter(linkUrl);
    Pattern pattern = Pattern.compile(linkString);
    Linkify.addLinks(dialogTv, pattern, null, null, contactUsUrlTransformFilter);
  }

  /**
   * Ticking the box turns off the ActiveCaptain warning preference.
   */
  public static Dialog createActiveCaptainWarningDialog(final Context context) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
    dialog.setTitle(context.getString(R.string.app_name));

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    ScrollView layout = (ScrollView) layoutInflater.inflate(R.layout.pop_up_activecaptain_warning, null);
    CheckBox doNotShowAgainCb = (CheckBox) layout.findViewById(R.id.checkbox_do_not_show_again);
    dialog.setView(layout);    
    dialog.setPositiveButton(context.getString(R.string.ok),
    	new ActiveCaptainWarningClickListener (doNotShowAgainCb, context));

    return dialog.create();
  }


  /**
   * Show prompt on quit track.
   * 
   * @param ctx
   *          - Context.
   * @param quitTrackAction
   *          - Action associated with quit track button clicked
   * @return Dialog.
   */
  public static Dialog createQuitTrackDialog(Context ctx, DialogInterface.OnClickListener quitTrackAction)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
    builder.setTitle(R.string.app_name);
    builder.setMessage(R.string.track_dialog_quit_text);
    builder.setPositiveButton(R.string.yes, quitTrackAction);
    // A null listener still dismisses the dialog.
    builder.setNegativeButton(R.string.no, null);

    return builder.create();
  }

  /**
   * Shows the Embark warning dialog.
   * 
   * @param context
   *          - Context.
   * @return Dialog.
   */
  public static Dialog createEmbarkWarningDialog(final Context context) {
	AlertDialog.Builder dialog = new AlertDialog.Builder(context);
	dialog.setTitle(context.getString(R.string.app_name));

	LayoutInflater layoutInflater = LayoutInflater.from(context);
	ScrollView layout = (ScrollView) layoutInflater.inflate(R.layout.pop_up_embark_warning, null);
	CheckBox doNotShowAgainCb = (CheckBox) layout.findViewById(R.id.checkbox_do_not_show_again);
	
	dialog.setView(layout);
	dialog.setPositiveButton(context.getString(R.string.ok),
	      	new EmbarkWarningClickListener (doNotShowAgainCb, context));
	ImageView embarkIcon = (ImageView) layout.findViewById(R.id.embarkicon);
	TextView downloadText = (TextView) layout.findViewById(R.id.downloadText);
	
	// These listeners receive the Builder, not the Dialog returned below.
	embarkIcon.setOnClickListener(new EmbarkIconClickListener(dialog));
	downloadText.setOnClickListener(new EmbarkIconClickListener(dialog));

	return dialog.create();
  }

  /**
   * Shows pop up to user to inform that track is already stopped.
   * 
   * @param context
   *          - Context.
   * @param screenAction
   *          - Not used.
   * @return Dialog.
   */
  public static Dialog createTrackStoppedDialog(Context context, DialogInterface.OnClickListener screenAction)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.app_name);
    builder.setMessage(R.string.track_stopped);
    // The OK listener does nothing; AlertDialog dismisses the dialog itself.
    builder.setPositiveButton(R.string.ok, new TrackStoppedOkListener());

    return builder.create();
  }

  
  /**
   * Show prompt on stop navigation.
   * 
   * @param ctx
   *          - Context.
   * @param quitTrackAction
   *          - Action associated with yes button clicked
   * @return Dialog.
   */
  public static Dialog createStopNavigationDialog(Context ctx, DialogInterface.OnClickListener quitTrackAction)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
    builder.setTitle(R.string.app_name);
    builder.setMessage(R.string.do_you_wanna_stop_navigation);
    builder.setPositiveButton(R.string.yes, quitTrackAction);
    builder.setNegativeButton(R.string.no, null);

    return builder.create();
  }

}
