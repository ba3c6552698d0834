/*
 * Filters content-system callbacks and forwards them to NotificationService. An update count above
 * zero shows the maps-available notification, and zero or less cancels it. Progress with a null or
 * empty map name is dropped. Progress for the map that most recently finished is also dropped
 * until that map reports preallocation.
 */
package com.ralnoza.plan2nav.service;

import android.text.TextUtils;

import com.ralnoza.plan2nav.map.listener.CsNotificationCallback;
import com.ralnoza.plan2nav.model.DownloadState;

final class NotificationServiceListener implements CsNotificationCallback {
    private NotificationService service;

    NotificationServiceListener(NotificationService service) {
        this.service = service;
    }

    @Override
    public final void onUpdatesCount(long updateCount) {
        if (updateCount > 0L) {
            this.service.showMapsAvailable(updateCount);
        } else {
            this.service.cancelUpdateNotification();
        }
    }

    @Override
    public final void onDownloadProgress(String mapName, long currentInBytes, long totalInBytes, long timeInSeconds, String state) {
        // A preallocation event for the last finished map clears the marker, so a new download of
        // the same map is shown again. With mapName "x" and lastFinishedMap "x", the marker
        // becomes "" and this event passes the check below.
        if ((DownloadState.fromCode(state) == DownloadState.PREALLOCATION) && (TextUtils.equals(mapName, this.service.lastFinishedMap))) {
            this.service.lastFinishedMap = "";
        }
        // Before any map finishes, lastFinishedMap is null. equals then returns false for any
        // non-null name, so only empty or null names are dropped.
        if ((mapName == null) || (mapName.length() <= 0) || (mapName.equals(this.service.lastFinishedMap))) {
            return;
        }
        this.service.onDownloadUpdate(mapName, currentInBytes, totalInBytes, timeInSeconds, state);
    }

    @Override
    public final void onInfo(String name, String textJson) {
        // Info events are only logged and produce no notification.
        this.service.logger.debug(new StringBuilder().append("infoReceived name=").append(name).append(" desc=").append(textJson).toString());
    }
}
