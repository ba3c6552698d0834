/*
 * When run, asks ActiveCaptainHelper to schedule another database update one minute later, with
 * one retry fewer.
 */
package com.ralnoza.plan2nav.util;

import android.app.Activity;

import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

final class DelayedSyncRetryTask implements Runnable {
    private Activity activity;
    private ActiveCaptainControllerInterface controller;
    private int retries;

    DelayedSyncRetryTask(final Activity activity, final ActiveCaptainControllerInterface controller,
                         final int retries) {
        this.activity = activity;
        this.controller = controller;
        this.retries = retries;
    }

    @Override
    public final void run() {
        // 60000 ms is one minute. A task built with retries 3 schedules with 2, so each pass
        // through here uses up one retry.
        ActiveCaptainHelper.scheduleDbUpdate(activity, controller, 60000L, retries - 1);
    }
}
