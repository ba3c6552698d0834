package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.R;

/**
 * Posted by the init thread for an outcome that stops the start: shows the message under the
 * given dialog id, whose buttons SplashActivity answers (1 and 2 close the app, 7 leads to the
 * prompt to uninstall the old maps manager).
 */
final class InitMessageRunnable implements Runnable {
    private final SplashInitRunnable init;
    private final int messageId;
    private final int dialogId;

    InitMessageRunnable(SplashInitRunnable init, int messageId, int dialogId) {
        this.init = init;
        this.messageId = messageId;
        this.dialogId = dialogId;
    }

    @Override
    public final void run() {
        SplashActivity activity = init.activity;
        activity.showMessageDialogFragment(SplashActivity.TAG_DIALOG_PREFIX + "INIT_MESSAGE",
                activity.getString(R.string.app_name), activity.getString(messageId),
                activity.getString(R.string.ok), dialogId);
    }
}
