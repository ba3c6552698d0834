/*
 * Map overlay whose destroy does nothing and whose update turns layer features off whenever the
 * captain mode preference reads 1; other modes leave the layers untouched.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.overlay.MapOverlay;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

final class CartographyOverlayListener implements MapOverlay {
    private MainActivity activity;

    CartographyOverlayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void update() {
        if (SharedPrefsHelper.getActiveCaptainMode(this.activity) == 1) {
            this.activity.setLayerFeatures(false);
        }
    }
}
