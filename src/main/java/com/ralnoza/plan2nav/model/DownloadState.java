/*
 * Maps each download phase to a short text code and a string resource for its notification text,
 * and fromCode turns a stored code back into a state.
 */
package com.ralnoza.plan2nav.model;

import com.ralnoza.plan2nav.R;

/**
 * Download states
 *
 */
public enum DownloadState {

    PREALLOCATION("preallocation",
            R.string.notification_preallocation),
    DOWNLOAD("downloading",
            R.string.notification_download),
    PAUSED("paused",
            R.string.notification_paused),
    INTEGRITY_CHECK("checkintegrity",
            R.string.notification_integrity_check),
    FINISHED("ready",
            R.string.notification_finished),
    ERROR_FILE("filerror",
            R.string.notification_download_error_file),
    ERROR_NETWORK("networkerror",
            R.string.notification_download_error_network),
    /**
     * UNKNOWN has an empty code and resource id 0; fromCode also returns it when no code matches.
     */
    UNKNOWN("",
            0);

    private final String code;
    private final int messageResId;

    private DownloadState(
            String code, int messageResId) {
        this.code = code;
        this.messageResId = messageResId;
    }

    /**
     * Linear scan over values(); no state has a null code, so a null argument matches nothing and
     * yields UNKNOWN.
     */
    public static DownloadState fromCode(String code) {
        for (DownloadState s : DownloadState.values()) {
            if (s.code.equals(code)) {
                return s;
            }
        }
        return UNKNOWN;
    }

    public final int getMessageResId() {
        return messageResId;
    }
}
