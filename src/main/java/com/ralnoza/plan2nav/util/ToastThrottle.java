/*
 * Limits repeated toasts for each error key to one every three seconds; all access to the shared
 * timestamp map goes through one lock.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

public final class ToastThrottle {

    private static HashMap <String, Long> lastShown;
    private static final Object lock = new Object();

    /**
     * MUST be called when showing a throttled Toast is no longer applicable.
     */
    public static void clearThrottle() {
        synchronized (lock) {
            if (lastShown != null) {
                lastShown.clear();
                lastShown = null;
            }
        }
    }

    public static void showThrottledToast(final Context context, final String message, final int duration, final String error) {
        synchronized (lock) {
            if (lastShown == null) {
                lastShown = new HashMap <String, Long> ();
            }
            // The timestamp is updated on every call, whether or not a toast is shown, so the
            // window restarts each time: calls at 0, 2000 and 4000 ms for one key show only the
            // first toast.
            if (!lastShown.containsKey(error) || System.currentTimeMillis() - lastShown.get(error) >= 3000L) {
                Toast.makeText(context, message, duration).show();
            }
            lastShown.put(error, System.currentTimeMillis());
        }
    }

}
