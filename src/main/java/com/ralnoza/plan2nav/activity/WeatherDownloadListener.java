/*
 * Receives native weather download events and posts them through a handler on the activity's main
 * looper, so onWeatherDownloadStateChanged runs on the main thread.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Handler;

import com.ralnoza.swig.cweathercontroller.CWeatherDownloadEvent;
import com.ralnoza.swig.cweathercontroller.CWeatherDownloadEvent.DowloadStatus;
import com.ralnoza.swig.cweathercontroller.CWeatherDownloadListener;

import ee.fentalix.scrolls.Logger;

final class WeatherDownloadListener extends CWeatherDownloadListener {
    final MainActivity activity;
    private final Logger logger = Logger.getLogger("CWeatherInfoDownloadListener");
    /**
     * Set by the first event after a start that is not itself a start, and cleared again by each
     * start.
     */
    private boolean downloadStarted = false;
    private Handler handler;

    public WeatherDownloadListener(MainActivity activity) {
        super("cweatherdownloadlistener");
        this.activity = activity;
        this.handler = new Handler(activity.getMainLooper());
    }

    @Override
    public final void onCWeatherDownload(CWeatherDownloadEvent event) {
        boolean started = false;
        boolean failed = false;
        // Statuses are compared by swigValue. Started sets started and ConnectionError sets
        // failed, while Ended or any other status sets neither flag.
        if (event.getStatus().swigValue() == DowloadStatus.Started.swigValue()) {
            this.logger.d("onCWeatherDownload: DowloadStatus.Started");
            started = true;
            this.downloadStarted = false;
        } else if (event.getStatus().swigValue() == DowloadStatus.Ended.swigValue()) {
            this.logger.d("onCWeatherDownload: DowloadStatus.Ended");
        } else if (event.getStatus().swigValue() == DowloadStatus.ConnectionError.swigValue()) {
            this.logger.d("onCWeatherDownload: DowloadStatus.ConnectionError");
            failed = true;
        }
        // Only the first non-start event after a start is reported to the UI
        if (!this.downloadStarted || started) {
            this.handler.post(new WeatherDownloadRunnable(this, started, failed));
        }
        // For the events Started, Ended, ConnectionError, the UI gets (true,false) then
        // (false,false), and the error is dropped.
        if (!started) {
            this.downloadStarted = true;
        }
    }
}
