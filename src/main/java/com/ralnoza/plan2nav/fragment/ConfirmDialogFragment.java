/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * arguments bundle filled by newInstance. Button presses and cancellation are forwarded to the
 * hosting activity, if it implements ConfirmDialogFragmentListener, tagged with the target request
 * code so one activity can tell several dialogs apart. Touches outside the dialog are ignored from
 * onStart on, so cancelling takes another route such as the back key.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ConfirmDialogFragment extends DialogFragment {
	
	public interface ConfirmDialogFragmentListener {
		void onConfirmDialogFragmentButtonPressed(int requestCode, int buttonID);
		void onConfirmDialogFragmentCanceled(int requestCode);
	}
	/**
	 * Looked up on every callback rather than cached, so an activity recreated after rotation is
	 * picked up; yields null when the activity does not implement the interface or the fragment is
	 * detached, and callers then drop the event.
	 */
	final ConfirmDialogFragmentListener getListener()
	{
		if (getActivity() instanceof ConfirmDialogFragmentListener)
		{
			return (ConfirmDialogFragmentListener)getActivity();
		} 
		else
		{
			return null;
		}
	}
	
	private static final String ARG_TITLE_TEXT = "com.ralnoza.plan2nav.ARG_TITLE_TEXT";
	private static final String ARG_MESSAGE_TEXT = "com.ralnoza.plan2nav.ARG_MESSAGE_TEXT";
	private static final String ARG_NEG_BUTTON_TEXT = "com.ralnoza.plan2nav.ARG_NEG_BUTTON_TEXT";
	private static final String ARG_POS_BUTTON_TEXT = "com.ralnoza.plan2nav.ARG_POS_BUTTON_TEXT";

	/**
	 * Values passed as buttonID; these are this class's own codes, not
	 * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
	 */
	public static final int BUTTON_POSITIVE = 0;
	public static final int BUTTON_NEGATIVE = 1;

	/**
	 * The texts go into the arguments bundle rather than fields so the framework can hand them
	 * back when it recreates the fragment.
	 */
	public static ConfirmDialogFragment newInstance(String titleText, String messageText, String posButtonText, String negButtonText)
	{
		ConfirmDialogFragment frag = new ConfirmDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString(ARG_TITLE_TEXT, titleText);
		bundle.putString(ARG_MESSAGE_TEXT, messageText);
		bundle.putString(ARG_POS_BUTTON_TEXT, posButtonText);
		bundle.putString(ARG_NEG_BUTTON_TEXT, negButtonText);
		frag.setArguments(bundle);
		return frag;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		ConfirmDialogFragmentListener listener = getListener();
		if(listener != null)
		{
			listener.onConfirmDialogFragmentCanceled(
					getTargetRequestCode());
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(args.getString(ARG_TITLE_TEXT));
		builder.setMessage(args.getString(ARG_MESSAGE_TEXT));
		builder.setPositiveButton(args.getString(ARG_POS_BUTTON_TEXT),new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ConfirmDialogFragmentListener listener = getListener();
				if(listener != null)
				{
					listener.onConfirmDialogFragmentButtonPressed(
							getTargetRequestCode(),
							BUTTON_POSITIVE);
				}
			}
		});
		builder.setNegativeButton(args.getString(ARG_NEG_BUTTON_TEXT),new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				final ConfirmDialogFragmentListener listener = getListener();
				if (listener != null)
				{
					listener.onConfirmDialogFragmentButtonPressed(
							getTargetRequestCode(), BUTTON_NEGATIVE);
				}
			}
		});
		return builder.create();
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		getDialog().setCanceledOnTouchOutside(false);
	}

}
