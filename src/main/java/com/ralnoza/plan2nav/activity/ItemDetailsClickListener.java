/*
 * Click handler that opens the captain marker details screen through the fragment navigator and
 * passes the tapped item under ActiveCaptainDetailsActivity.EXTRA_MARKER.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.view.View;

import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.plan2nav.model.GeoPosition;

final class ItemDetailsClickListener implements View.OnClickListener {
    private MainActivity activity;
    private GeoPosition item;

    ItemDetailsClickListener(MainActivity activity, GeoPosition item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Bundle extras = new Bundle();
        // The cast requires the item to be a CaptainMarker; any other GeoPosition throws
        // ClassCastException here.
        extras.putSerializable(ActiveCaptainDetailsActivity.EXTRA_MARKER, (CaptainMarker) this.item);
        this.activity.fragmentNavigator.openWithExtras(this.activity, 13, 19, extras);
    }
}
