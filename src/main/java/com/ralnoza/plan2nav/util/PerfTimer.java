/*
 * Measures wall-clock durations by label. start records a start time in a shared static map, stop
 * records the end time, and logAll logs each label's elapsed seconds. While timing is disabled,
 * every method does nothing.
 */
package com.ralnoza.plan2nav.util;

import ee.fentalix.scrolls.Logger;

import java.util.HashMap;
import java.util.Set;

public class PerfTimer {
    private static HashMap timers;
    /**
     * Only this flag gates timing. While it is true, the map is never created, so each method
     * checks isEnabled first to avoid touching a null map.
     */
    private static boolean timingDisabled = true;

    static {
        if (isEnabled())
        {
            timers = new HashMap();
        }
    }

    public static void reset() {
        if (isEnabled()) {
            timers.clear();
        }
    }

    public static void start(String label) {
        if (isEnabled()) {
            if (timers.containsKey(label)) {
                timers.put(label, new TimerEntry(
                        ((TimerEntry) timers.get(label)).startMillis));
            }

            timers.put(label, new TimerEntry(System.currentTimeMillis()));
        }
    }

    public static void logAll() {
        if (isEnabled()) {
            Set keys = timers.keySet();
            Logger log = Logger.getLogger(PerfTimer.class);
            for (Object key : keys) {
                String labelKey = (String) key;
                log.d(getTimerString(labelKey));
            }
        }
    }

    public static void stop(String label) {
        if (isEnabled()) {
            // Stopping a label that was never started creates an entry that starts now, so it
            // reports about zero seconds.
            if (!timers.containsKey(label)) {
                timers.put(label, new TimerEntry(System.currentTimeMillis()));
            }

            ((TimerEntry) timers.get(label)).endMillis = System.currentTimeMillis();
        }
    }

    private static String getTimerString(String label) {
        if (!isEnabled()) {
            return null;
        }
        if (!timers.containsKey(label)) {
            return null;
        }
        return label + " took " + getElapsedSeconds(label) + "s";
    }

    private static double getElapsedSeconds(String label) {
        if (!isEnabled()) {
            return 0.0;
        }
        if (!timers.containsKey(label)) {
            return 0.0;
        }
        TimerEntry entry = (TimerEntry) timers.get(label);
        // For example, a start of 1000 ms and an end of 3500 ms give 2.5 s. Before stop is called,
        // endMillis is still -1, so the result is negative.
        return (entry.endMillis - entry.startMillis) / 1000.0;
    }

    private static boolean isEnabled() {
        return !timingDisabled;
    }
}
