package com.ralnoza.plan2nav.util;

import android.content.Context;

import com.ralnoza.plan2nav.R;

/**
 * Represents: 1) status about where the copying is, e.g. which file is
 * being copied, and 2) any error message, which may be related to whichever
 * file is—or was—being copied.
 */
public final class SetupProgress {

    private String successText;
    private String failText;
    private String copyingText;
    private String startingText;

    // 0: starting
    private int state = 0;
    /**
     * Stays null until postFailure sets a message.
     */
    private String message = null;

    /**
     * Creates a new SetupProgress, loading its texts from the given context.
     */
    public SetupProgress(final Context context) {
        successText = context.getString(R.string.msg_setup_success);
        failText = context.getString(R.string.msg_setup_fail);
        copyingText = context.getString(R.string.msg_setup_copying_files);
        startingText = context.getString(R.string.msg_setup_starting);
    }

    /** Returns current state. */
    public final int getState() { return state; }
    /** Updates state. */
    public final void setState(final int state) { this.state = state; }

    /** Updates message. */
    public final void setMessage(final String message) { this.message = message; }
    /** Returns current message. */
    public final String getMessage() { return message; }

    /** Returns a full description for where the setup is. */
    public final String getStatusText() {
        final String ret;
        // Only -1, 0 and 12 have their own text. Every other state, such as 4 or 9, shows the same
        // copying text.
        switch (state) {
            case -1:
                // failed
                ret = failText;
                break;
            case 0:
                // starting
                ret = startingText;
                break;
            case 12:
                // success
                ret = successText;
                break;
            default:
                // This is when the copying of a file is starting.
                ret = copyingText;
                break;
        }
        return ret;
    }

}
