package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.service.ContentSystemService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.engine.Engine;
import stubs.engine.ShadowCSController;

@RunWith(RobolectricTestRunner.class)
public class YourChartsActivityTest {

    @Before
    public void setUp() {
        Engine.reset();
    }

    @Test
    public void opensTheWebPageFollowsWebUrlEventsAndCloses() {
        Robolectric.buildService(ContentSystemService.class).create();
        ActivityController<YourChartsActivity> controller = Robolectric.buildActivity(YourChartsActivity.class).setup();
        YourChartsActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.webview);

        assertEquals("Your charts", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(ShadowCSController.WEB_URI, shadowOf(webView).getLastLoadedUrl());

        ShadowCSController.webUrl("http://127.0.0.1:30801/account.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:30801/account.html", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.refresh).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
