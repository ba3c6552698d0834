/*
 * Holds one label's start and end times in milliseconds; the end stays -1 until the label is
 * stopped.
 */
package com.ralnoza.plan2nav.util;

final class TimerEntry {
    public long endMillis;
    public long startMillis;

    public TimerEntry(long start) {
        startMillis = -1L;
        endMillis = -1L;
        startMillis = start;
        endMillis = -1L;
    }
}
