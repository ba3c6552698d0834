/*
 * Click handler that cancels the weather download: it sets weatherDataUpdated, resets the download
 * UI to idle with no error, then aborts the controller's download.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class AbortDownloadClickListener implements View.OnClickListener {
    private MainActivity activity;

    AbortDownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.weatherDataUpdated = true;
        this.activity.onWeatherDownloadStateChanged(false, false);
        this.activity.weatherController.AbortDownload(false);
    }
}
