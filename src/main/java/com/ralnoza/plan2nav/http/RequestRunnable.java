/*
 * Runs the queued HTTP requests one after another on a low-priority background thread. It posts
 * each response to the handler, whose thread then calls the owner's onResponse.
 */
package com.ralnoza.plan2nav.http;

import android.os.Handler;
import android.os.Process;

import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;

final class RequestRunnable implements Runnable {

    final HttpRequester owner;
    private Handler handler;
    private HttpRequest[] requests;

    RequestRunnable(HttpRequester owner, HttpRequest[] requests,
                    Handler handler) {
        this.owner = owner;
        this.requests = requests;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // Each performRequest blocks, including its retries, so the responses arrive in queue
        // order.
        for (HttpRequest queued : requests) {
            HttpResponse2 response = owner.performRequest(handler,
                    queued);
            handler.post(new ResponseDelivery(this, response));
            // With several requests there is a 100 ms pause after each one, the last included. For
            // example, three requests add 300 ms.
            if (requests.length > 1) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    //Ignored interruption
                }
            }
        }
    }

}
