/*
 * Shows a cancelable, indeterminate progress dialog whose message comes from the arguments set in
 * newInstance, and reports a cancel to the hosting activity when that activity implements the
 * listener interface.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment
{
	private static final String	ARG_MESSAGE_TEXT	= "com.ralnoza.plan2nav.ARG_MESSAGE_TEXT";

	public interface ProgressDialogFragmentListener
	{
		void onProgressDialogFragmentCanceled(int targetRequestCode);
	}

	/**
	 * Resolved on each call rather than cached, so it follows the current activity after
	 * recreation; it returns null when the activity does not implement the interface.
	 */
	private ProgressDialogFragmentListener getListener()
	{
		return getActivity() instanceof ProgressDialogFragmentListener ? (ProgressDialogFragmentListener) getActivity() : null;
	}

	public static ProgressDialogFragment newInstance(String textMessage)
	{
		ProgressDialogFragment fragment = new ProgressDialogFragment();

		Bundle bundle = new Bundle();
		bundle.putString(ARG_MESSAGE_TEXT, textMessage);

		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		super.onCancel(dialog);

		ProgressDialogFragmentListener listener = getListener();

		if (listener != null)
		{
			// The target request code lets the activity tell which operation was cancelled; it is
			// 0 when no target was set.
			listener.onProgressDialogFragmentCanceled(getTargetRequestCode());
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Bundle args = getArguments();

		ProgressDialog progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(args.getString(ARG_MESSAGE_TEXT));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);

		return progressDialog;
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// Done in onStart because the dialog exists by then; the back key still cancels, but a
		// touch outside does not.
		getDialog().setCanceledOnTouchOutside(false);
	}
}
