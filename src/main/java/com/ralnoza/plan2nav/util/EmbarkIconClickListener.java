package com.ralnoza.plan2nav.util;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's search for the Embark app, from the icon and the download text of the
 * Embark warning dialog.
 */
final class EmbarkIconClickListener implements View.OnClickListener {
    private AlertDialog.Builder builder;

    EmbarkIconClickListener(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        try {
            builder.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=embark")));
        } catch (ActivityNotFoundException e) {
            DialogFactory.logger.error("EmbarkIconClickListener", e);
        }
    }
}
