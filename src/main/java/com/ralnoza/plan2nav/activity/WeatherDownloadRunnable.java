package com.ralnoza.plan2nav.activity;

/**
 * Carries the flags captured on the callback thread, so onWeatherDownloadStateChanged gets them on the
 * main thread.
 */
final class WeatherDownloadRunnable implements Runnable {
    private boolean connectionError;
    private boolean inProgress;
    private WeatherDownloadListener listener;

    WeatherDownloadRunnable(WeatherDownloadListener listener, boolean inProgress, boolean connectionError) {
        this.listener = listener;
        this.inProgress = inProgress;
        this.connectionError = connectionError;
    }

    @Override
    public final void run() {
        this.listener.activity.onWeatherDownloadStateChanged(this.inProgress, this.connectionError);
    }
}
