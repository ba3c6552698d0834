package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.engine.Engine;
import stubs.engine.ShadowCSController;

@RunWith(RobolectricTestRunner.class)
public class BuyMapsActivityTest {

    @Before
    public void setUp() {
        Engine.reset();
    }

    @Test
    public void storePageOpenMMLinkClosesWithResultTen() {
        BuyMapsActivity activity = Robolectric.buildActivity(BuyMapsActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertEquals("Buy charts", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(ShadowCSController.STORE_URI, shadowOf(webView).getLastLoadedUrl());

        assertFalse(client.shouldOverrideUrlLoading(webView, "plan2nav://openMM?x=1"));
        assertFalse(activity.isFinishing());

        assertTrue(client.shouldOverrideUrlLoading(webView, "plan2nav://openMM"));
        assertEquals(10, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
