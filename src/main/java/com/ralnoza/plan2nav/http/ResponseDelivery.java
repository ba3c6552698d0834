/*
 * Runs on the handler's thread, which is the main thread for executeAsync. It passes one response
 * to the owning requester's onResponse.
 */
package com.ralnoza.plan2nav.http;

import com.ralnoza.plan2nav.model.HttpResponse2;

final class ResponseDelivery implements Runnable {

    private RequestRunnable parent;
    private HttpResponse2 response;

    ResponseDelivery(RequestRunnable parent, HttpResponse2 response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void run() {
        parent.owner.onResponse(response);
    }
}
