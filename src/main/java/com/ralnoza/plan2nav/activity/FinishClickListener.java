/*
 * Click handler that closes the tablet multimedia activity by calling finish, whichever view was
 * clicked.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private MultimediaActivityTablet tablet;

    FinishClickListener(MultimediaActivityTablet tablet) {
        this.tablet = tablet;
    }

    @Override
    public final void onClick(View v) {
        this.tablet.finish();
    }
}
