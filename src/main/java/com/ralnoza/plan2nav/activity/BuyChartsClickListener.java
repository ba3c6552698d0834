/*
 * Opens the chart store only when an account controller exists and reports a configured account;
 * otherwise it logs and shows a short toast.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;

final class BuyChartsClickListener implements View.OnClickListener {
    private MainActivity activity;

    BuyChartsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.accountController != null && activity.accountController.isAccountConfigured()) {
            Intent intent = new Intent(activity, BuyMapsActivity.class);
            // Request code 10 sends the store's result back to the main activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 10);
            /** add analytics [buy charts] */
            AnalyticsAgent.logEvent("MENU_BUY_CHARTS");
        } else {
            activity.log.d("Unable to open Chart store, seems that we are not registered.");
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, R.string.sorry_you_account_not_registered_or_not_connected_to_mapsmanager,
                    0).show();
        }
    }
}
