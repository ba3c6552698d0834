/*
 * Posted by postFailure to the setup Handler; when run it passes the stored progress to
 * onSetupFailed on the worker's current listener, skipping a null listener.
 */
package com.ralnoza.plan2nav.util;

final class FailureNotifier implements Runnable {

    private InitialSetupWorker worker;
    private SetupProgress progress;

    FailureNotifier(InitialSetupWorker worker, SetupProgress p) {
        this.worker = worker;
        this.progress = p;
    }

    @Override
    public final void run() {
        if (worker.listener != null) {
            worker.listener.onSetupFailed(progress);
        }
    }
}
