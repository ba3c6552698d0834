/*
 * Posted by postProgress; when run it sends the stored progress to onSetupProgressUpdate on the
 * worker's current listener, skipping a null listener.
 */
package com.ralnoza.plan2nav.util;

final class ProgressNotifier implements Runnable {

    private InitialSetupWorker worker;
    private SetupProgress progress;

    ProgressNotifier(InitialSetupWorker worker, SetupProgress p) {
        this.worker = worker;
        this.progress = p;
    }

    @Override
    public final void run() {
        if (worker.listener != null) {
            worker.listener.onSetupProgressUpdate(progress);
        }
    }
}
