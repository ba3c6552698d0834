/*
 * Posted once setup succeeds; when run it passes the stored progress to onSetupFinished on the
 * worker's current listener, skipping a null listener.
 */
package com.ralnoza.plan2nav.util;

final class FinishedNotifier implements Runnable {

    private InitialSetupWorker worker;
    private SetupProgress progress;

    FinishedNotifier(InitialSetupWorker worker, SetupProgress p) {
        this.worker = worker;
        this.progress = p;
    }

    @Override
    public final void run() {
        if (worker.listener != null) {
            worker.listener.onSetupFinished(progress);
        }
    }
}
