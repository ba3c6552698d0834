/*
 * Runnable posted 800 ms after showDialogFragmentWithRetry hits an IllegalStateException; it calls
 * that method again with one fewer retry. Starting from showDialogFragment's count of 3, there can
 * be at most three further attempts, because a retry is posted only while the count is above zero.
 */
package com.ralnoza.plan2nav.util;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Retries showing new {@link DialogFragment} in case of failure.
 */
final class DialogFragmentRetryRunnable implements Runnable {
  private FragmentActivity activity;
  private DialogFragment dialogFragment;
  private String tag;
  private Fragment targetFragment;
  private int requestCode;
  private int retriesLeft;

  DialogFragmentRetryRunnable(FragmentActivity activity, DialogFragment dialogFragment, String tag,
                              Fragment targetFragment, int requestCode, int retriesLeft) {
    this.activity = activity;
    this.dialogFragment = dialogFragment;
    this.tag = tag;
    this.targetFragment = targetFragment;
    this.requestCode = requestCode;
    this.retriesLeft = retriesLeft;
  }

  @Override
  public final void run() {
    DialogFactory.showDialogFragmentWithRetry(activity, dialogFragment, tag, targetFragment, requestCode, retriesLeft-1);
  }
}
