/*
 * Shows a single-button alert whose title, message and button text travel in the fragment's
 * argument bundle. Results go only to a host Activity that implements
 * MessageDialogFragmentListener, and each call passes the fragment's target request code so the
 * host can tell dialogs apart. Touching outside the dialog does not dismiss it.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Provides generic dialog. Just configure the dialog params and start the fragment manager:
 * MessageDialogFragment.newInstance("test", "message", "ok").show(getSupportFragmentManager(), "testtag");
 */
public class MessageDialogFragment extends DialogFragment {

	/**
	 * Bundle keys shared by newInstance, which writes them, and onCreateDialog, which reads them
	 * back.
	 */
	private static final String ARG_MESSAGE_TEXT = "com.ralnoza.plan2nav.ARG_MESSAGE_TEXT";
	private static final String ARG_POS_BUTTON_TEXT = "com.ralnoza.plan2nav.ARG_POS_BUTTON_TEXT";
	private static final String ARG_TITLE_TEXT = "com.ralnoza.plan2nav.ARG_TITLE_TEXT";
	
	/**
	 * The only button code this dialog reports, passed with every positive-button press.
	 */
	public static final int BUTTON_OK = 0;
	
	public interface MessageDialogFragmentListener {
		
		public void onMessageDialogFragmentCanceled(int requestCode);
		public void onMessageDialogFragmentButtonPressed(int requestCode, int button);
	}

	/**
	 * Looks only at the host Activity, not at a target fragment. If the Activity does not
	 * implement the interface, this returns null and both callbacks are silently skipped.
	 */
	final MessageDialogFragmentListener getListener() {
		MessageDialogFragmentListener r = null;
		
		Activity a = getActivity();
		if (a instanceof MessageDialogFragmentListener) {
			r = (MessageDialogFragmentListener)a;
		}
		
		return r;
	}

	/**
	 * Creates new instance
	 */
	public static MessageDialogFragment newInstance(final String title, final String message, final String positiveText) {
		MessageDialogFragment r = new MessageDialogFragment();

		final Bundle args = new Bundle();
		args.putString(ARG_TITLE_TEXT, title);
		args.putString(ARG_MESSAGE_TEXT, message);
		args.putString(ARG_POS_BUTTON_TEXT, positiveText);
		r.setArguments(args);

		return r;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);

		// Because onStart turns off outside-touch cancelling, this runs for other cancels such as
		// the back key.
		MessageDialogFragmentListener l = getListener();
		if (l != null) {
			l.onMessageDialogFragmentCanceled(getTargetRequestCode());
		}
	};
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Expects the bundle built by newInstance; a missing key yields a null title, message or
		// button label.
		final Bundle args = getArguments();
		
	    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	    
	    builder.setTitle(args.getString(ARG_TITLE_TEXT));
	    builder.setMessage(args.getString(ARG_MESSAGE_TEXT));
	    builder.setPositiveButton(args.getString(ARG_POS_BUTTON_TEXT), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id)
            {
        		MessageDialogFragmentListener l = getListener();
        		if (l != null) {
        			l.onMessageDialogFragmentButtonPressed(getTargetRequestCode(), BUTTON_OK);
        		}
            }
        });

	    // Create the AlertDialog object and return it
	    return builder.create();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// Set in onStart because the Dialog from onCreateDialog exists by then.
		getDialog().setCanceledOnTouchOutside(false);
	}
}
