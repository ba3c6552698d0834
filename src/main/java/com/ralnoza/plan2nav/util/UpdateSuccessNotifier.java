/*
 * Shows a long toast that reports a successful update, with the update time and the details and
 * reviews counts filled into a string resource, then logs the same message.
 */
package com.ralnoza.plan2nav.util;

import android.app.Activity;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

final class UpdateSuccessNotifier implements Runnable {
    private long timestamp;
    private Activity activity;
    private int detailsCount;
    private int reviewsCount;

    UpdateSuccessNotifier(final long timestamp, final Activity activity,
                                 final int detailsCount, final int reviewsCount) {
        this.timestamp = timestamp;
        this.activity = activity;
        this.detailsCount = detailsCount;
        this.reviewsCount = reviewsCount;
    }

    @Override
    public final void run() {
        // The calendar's zone and locale do not shape the text below, because Date.toString always
        // uses the default time zone.
        final Calendar calendar = GregorianCalendar.getInstance(
                TimeZone.getDefault(), Locale.getDefault());
        // timestamp is in seconds
        calendar.setTimeInMillis(timestamp * 1000L);
        // A timestamp of 90 becomes 90000 ms, 90 seconds after the epoch. Both counts are passed
        // already converted to strings.
        final String message = activity
                .getString(R.string.ac_updated_successfully,
                        calendar.getTime().toString(),
                        String.valueOf(detailsCount),
                        String.valueOf(reviewsCount));
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        ActiveCaptainHelper.activeCaptainLog.d("notifyUiAboutSuccessfulUpdate: "
                + message);
    }
}
