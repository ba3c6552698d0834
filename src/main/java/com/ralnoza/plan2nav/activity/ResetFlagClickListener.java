/*
 * Click handler that clears weatherDataUpdated and starts a new weather download, undoing the flag
 * that AbortDownloadClickListener sets.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class ResetFlagClickListener implements View.OnClickListener {
    private MainActivity activity;

    ResetFlagClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.weatherDataUpdated = false;
        this.activity.startWeatherDownload();
    }
}
