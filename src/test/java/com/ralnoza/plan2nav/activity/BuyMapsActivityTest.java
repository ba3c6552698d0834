package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowCSController;

@RunWith(RobolectricTestRunner.class)
public class BuyMapsActivityTest {

    @Before
    public void setUp() {
        // Engine stubs are reset so the account flag set in the test does not carry over.
        Engine.reset();
        Phone.prepare(RuntimeEnvironment.getApplication());
    }

    @Test
    public void buyChartsNeedsAConfiguredAccountAndTheStoresOpenMMLinkLeadsToYourCharts() throws Exception {
        MainActivity main = YourChartsActivityTest.open();
        main.findViewById(R.id.relative_menu_5).performClick();
        assertEquals(main.getString(R.string.sorry_you_account_not_registered_or_not_connected_to_mapsmanager),
                ShadowToast.getTextOfLatestToast());
        YourChartsActivityTest.awaitServiceUp(main);
        ShadowActivity.IntentForResult register = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(YourChartsActivity.class.getName(), register.intent.getComponent().getClassName());
        // Only one screen is started for the missing account.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // registered on that page (an account only a test can configure), back on the chart the
        // menu offers buying
        ShadowCSController.setAccountConfigured(true);
        // Even a cancelled result from the register page makes the chart screen check the account
        // again and update its menu.
        shadowOf(main).receiveResult(register.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // With an account, relative_menu_5 shows and its alternative relative_menu_5r is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_menu_5).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.relative_menu_5r).getVisibility());
        main.findViewById(R.id.relative_menu_5).performClick();
        ShadowActivity.IntentForResult store = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BuyMapsActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(10, store.requestCode);

        BuyMapsActivity activity = Robolectric.buildActivity(BuyMapsActivity.class, store.intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertEquals("Buy charts", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The web view loads the store address that the controller stub provides.
        assertEquals(ShadowCSController.STORE_URI, shadowOf(webView).getLastLoadedUrl());

        // A link with a query string is not handled, so the activity stays open; only the bare
        // link below is intercepted.
        assertFalse(client.shouldOverrideUrlLoading(webView, "plan2nav://openMM?x=1"));
        assertFalse(activity.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(webView, "plan2nav://openMM"));
        // The result code passed back is 10, the same number as the request code the store was
        // opened with.
        assertEquals(10, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // Hands that result back to the chart screen, which reacts by opening your charts with
        // request code 9.
        shadowOf(main).receiveResult(store.intent, 10, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult charts = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(YourChartsActivity.class.getName(), charts.intent.getComponent().getClassName());
        assertEquals(9, charts.requestCode);
    }
}
