/*
 * Starts ContentSystemService and NotificationService, runs them, then feeds download and update
 * events through ShadowCSController and reads back what NotificationManager holds. The download of
 * chart Baltic is posted under tag Baltic and id 1 at each step, so progress, network error and
 * finish replace one another, and a late progress event must not overwrite the finished text.
 * Update counts go to id 2 without a tag, where a count of zero removes the notification.
 */
package com.ralnoza.plan2nav.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralnoza.plan2nav.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowCSController;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Before
    public void setUp() {
        Engine.reset();
    }

    @Test
    public void downloadAndUpdateEventsShowNotificationsThatOpenTheApp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // started as the splash starts them
        context.startService(new Intent(context, ContentSystemService.class));
        context.startService(new Intent(context, NotificationService.class));
        // startService only records each intent; Phone.runServices is called once both are
        // recorded so that the services are running before the first event arrives.
        Phone.runServices(context);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        ShadowCSController.downloadProgress("Baltic", 500, 1000, 90, "downloading");
        shadowOf(Looper.getMainLooper()).idle();
        Notification progress = notifications.getNotification("Baltic", 1);
        assertEquals("Chart Baltic", progress.extras.getString(Notification.EXTRA_TITLE));
        // Worked example: 500 and 1000 bytes are shown as given, and 90 seconds left become 1m
        // 30s.
        assertEquals("Downloading: 500 of 1000 bytes, 1m 30s left", progress.extras.getString(Notification.EXTRA_TEXT));
        // FLAG_ONGOING_EVENT keeps the progress notification from being swiped away; the finished
        // one instead gets FLAG_AUTO_CANCEL, so a tap clears it.
        assertTrue((progress.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The content intent is read back from the PendingIntent; FLAG_ACTIVITY_NEW_TASK is
        // required because a notification starts the activity from outside any task.
        Intent open = shadowOf(progress.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("com.ralnoza.plan2nav.EXTRA_GO_TO_YOUR_CHARTS", false));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ShadowCSController.downloadProgress("Baltic", 0, 0, 0, "networkerror");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download failed: network error", notifications.getNotification("Baltic", 1).extras.getString(Notification.EXTRA_TEXT));

        ShadowCSController.downloadProgress("Baltic", 1000, 1000, 0, "ready");
        shadowOf(Looper.getMainLooper()).idle();
        Notification ready = notifications.getNotification("Baltic", 1);
        assertEquals("Download finished", ready.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((ready.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // a late progress event of the finished chart is dropped
        ShadowCSController.downloadProgress("Baltic", 900, 1000, 5, "downloading");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download finished", notifications.getNotification("Baltic", 1).extras.getString(Notification.EXTRA_TEXT));

        ShadowCSController.updates(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 chart updates available", notifications.getNotification(2).extras.getString(Notification.EXTRA_TEXT));
        // A count of zero must cancel id 2 instead of posting a text that says 0 updates.
        ShadowCSController.updates(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notifications.getNotification(2));
    }
}
