/*
 * Tests newsletter sign-up in SettingsNewsActivity: each test types an address into the email
 * field and presses the accept button. A refused address gives the invalid-mail toast, keeps the
 * screen open and leaves the stored newsletter email empty. An accepted address closes the screen,
 * is stored in shared preferences, and must reach the NewsletterSignUp record on StandInServer.
 * That delivery is polled for, because it does not finish within the click.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.engine.Engine;
import stubs.server.NewsletterSignUp;
import stubs.server.StandInServer;

/** Newsletter sign-up from settings: SettingsNewsActivity with RegisterMailFragment. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterTest {

  @Before
  public void setUp() {
    // Runs before each test, so every sign-up starts from a reset engine.
    Engine.reset();
  }

  private static SettingsNewsActivity signUp(String email) {
    SettingsNewsActivity news = Robolectric.buildActivity(SettingsNewsActivity.class).setup().get();
    ((EditText) news.findViewById(R.id.edit_news_email)).setText(email);
    // The accept button is clicked after the text is set, so validation reads the typed address.
    news.findViewById(R.id.accept_terms_btn).performClick();
    return news;
  }

  @Test
  public void invalidAddressIsRefusedWithAToast() {
    // An address with no dot after the @ is expected to be refused.
    SettingsNewsActivity news = signUp("sailor@harbour");
    assertEquals(news.getString(R.string.invalid_mail), ShadowToast.getTextOfLatestToast());
    assertFalse(news.isFinishing());
    assertEquals("", SharedPrefsHelper.getNewsletterEmail(news));
  }

  @Test
  public void validAddressIsStoredPostedAndTheScreenCloses() throws Exception {
    // The server is started before the click so the posted address has somewhere to arrive.
    StandInServer.start();
    SettingsNewsActivity news = signUp("sailor@harbour.test");
    assertTrue(news.isFinishing());
    assertEquals("sailor@harbour.test", SharedPrefsHelper.getNewsletterEmail(news));
    // Polls at most 250 times with a 20 ms sleep each, about 5 seconds, and stops as soon as the
    // address shows up.
    for (int i = 0; i < 250 && !NewsletterSignUp.addresses().contains("sailor@harbour.test"); i++) {
      Thread.sleep(20);
    }
    assertTrue(NewsletterSignUp.addresses().contains("sailor@harbour.test"));
  }
}
