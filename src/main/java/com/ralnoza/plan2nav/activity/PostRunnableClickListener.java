/*
 * Click handler that posts a RefreshRunnable to the image view, so the pitch reset and overlay
 * notification run later on the UI thread rather than inside the click.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;
import android.widget.ImageView;

final class PostRunnableClickListener implements View.OnClickListener {
    private ImageView imageView;
    /**
     * Package-visible so that RefreshRunnable can reach the activity through this listener.
     */
    final MainActivity activity;

    PostRunnableClickListener(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        this.imageView.post(new RefreshRunnable(this));
    }
}
