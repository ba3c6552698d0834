/*
 * Opens the chart screen once ContentSystemService has been started and run, then idles it until
 * menu item relative_menu_5r turns visible. Content-system events sent through ShadowCSController
 * are then matched to what the screens do. A chartmanagement info event redraws the chart once and
 * starts YourChartsActivity, and the menu item starts it again for a result. On that page a webUrl
 * event changes what the web view shows, a repeated ready event toasts only once and the refresh
 * button reloads. Closing the page and returning its cancelled result must leave the menu item
 * shown.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.service.ContentSystemService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowCMApp;
import stubs.engine.ShadowCSController;
import stubs.engine.ShadowMainController;

@RunWith(RobolectricTestRunner.class)
public class YourChartsActivityTest {

    @Before
    public void setUp() {
        Engine.reset();
        Phone.prepare(RuntimeEnvironment.getApplication());
    }

    /** The chart screen, after the content-system service that the splash starts before it. */
    static MainActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, ContentSystemService.class));
        // Robolectric's startService only records the intent, so Phone.runServices is called to
        // run the service before ChartScreenTest.open builds the screen.
        Phone.runServices(app);
        return ChartScreenTest.open();
    }

    /** Runs the chart screen until the maps service it binds has started and the content system said so. */
    static void awaitServiceUp(MainActivity activity) throws Exception {
        Phone.runServices(RuntimeEnvironment.getApplication());
        // At most 250 rounds of 20 ms, about five seconds of real time: the sleep leaves room for
        // work on other threads, and each idle runs what was posted to the main looper. If the
        // item never shows, the loop simply ends and the assertions below fail.
        for (int i = 0; i < 250 && activity.findViewById(R.id.relative_menu_5r).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void notSignedInTheChartScreenOffersYourChartsWhosePageFollowsTheContentSystem() throws Exception {
        MainActivity main = open();
        awaitServiceUp(main);
        assertTrue(ShadowCMApp.last().started);
        assertEquals(View.GONE, main.findViewById(R.id.relative_menu_5).getVisibility());
        // charts added or removed: the chart is drawn again
        int refreshes = ShadowMainController.chart().refreshes;
        // The refresh count is read before the event because startup may already have redrawn the
        // chart; the info event with an empty value must add exactly one.
        ShadowCSController.info("chartmanagement", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(refreshes + 1, ShadowMainController.chart().refreshes);
        // the first time, the page opens by itself; then the menu item opens it
        ShadowActivity.IntentForResult shown = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(YourChartsActivity.class.getName(), shown.intent.getComponent().getClassName());
        main.findViewById(R.id.relative_menu_5r).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(YourChartsActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The click starts the page for a result with request code 9; this same intent is reused
        // at the end to hand the result back.
        assertEquals(9, opened.requestCode);

        ActivityController<YourChartsActivity> controller = Robolectric.buildActivity(YourChartsActivity.class, opened.intent).setup();
        YourChartsActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("Your charts", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The page first loads ShadowCSController.WEB_URI; the webUrl event below must change the
        // URL in this same web view without rebuilding the activity.
        assertEquals(ShadowCSController.WEB_URI, shadowOf(webView).getLastLoadedUrl());

        ShadowCSController.webUrl("http://127.0.0.1:30801/account.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:30801/account.html", shadowOf(webView).getLastLoadedUrl());

        // a finished download is told once on the page
        ShadowCSController.downloadProgress("Baltic", 1000, 1000, 0, "ready");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Chart Baltic: Download finished", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // ShadowToast.reset set the count to zero, so a second ready event for the same chart must
        // leave it at zero: each finished chart is reported only once.
        ShadowCSController.downloadProgress("Baltic", 1000, 1000, 0, "ready");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        activity.findViewById(R.id.refresh).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        // finish only marks a Robolectric activity as finishing, so the controller is taken
        // through pause, stop and destroy by hand before the result is delivered.
        controller.pause().stop().destroy();
        // RESULT_CANCELED with no data is what an activity returns when it finishes without
        // calling setResult.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_menu_5r).getVisibility());
    }
}
