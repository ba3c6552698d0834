package com.ralnoza.plan2nav.util;

import android.app.Activity;

import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

/**
 * Defers ActiveCaptainHelper.checkAndUpdate. The retries count passes through unchanged, so any
 * decrement is left to the code that schedules this task.
 */
final class SyncRetryTask implements Runnable {
    private Activity activity;
    private ActiveCaptainControllerInterface controller;
    private int retries;

    SyncRetryTask(final Activity activity, final ActiveCaptainControllerInterface controller, final int retries) {
        this.activity = activity;
        this.controller = controller;
        this.retries = retries;
    }

    @Override
    public final void run() {
        ActiveCaptainHelper.checkAndUpdate(activity, controller, retries);
    }
}
