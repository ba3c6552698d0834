/*
 * Robolectric tests that follow the app's launch chain one activity at a time, building each
 * activity from the intent its predecessor started. nextStarted waits for such an intent, and
 * follow checks its target class and brings the activity up. The first start has to pass the terms
 * screen and the initial setup. A second splash in the same test goes straight to MainActivity, so
 * acceptance and setup are remembered between activity instances.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;
import stubs.engine.Engine;

/** The start chain: splash, terms, initial setup, then the chart screen. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

  @Before
  public void setUp() {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
  }

  /** Runs the main looper until the app starts another activity, within about ten seconds. */
  static Intent nextStarted() throws InterruptedException {
    // Each round idles the looper for 20 ms of virtual time and then sleeps 20 ms of real time,
    // giving background threads a chance to work; 500 rounds is about ten seconds.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      // Started intents are consumed as they are read, so each call returns only activities
      // started since the last read.
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(20);
    }
    // Returning null lets callers choose how to fail; follow turns it into an assertion.
    return null;
  }

  static <T extends Activity> T follow(Intent intent, Class<T> type) {
    // A missing start or a start of the wrong activity fails the test before any activity is
    // built.
    assertNotNull("no activity started", intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    return controller.setup().get();
  }

  @Test
  public void freshStartShowsTermsAndAcceptGoesThroughSetupToTheChart() throws Exception {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    TermsActivity terms = follow(nextStarted(), TermsActivity.class);
    assertTrue(splash.isFinishing());
    assertFalse(ShadowToast.showedToast(splash.getString(R.string.loadlibrary_issue)));

    // Used only as a wait, so the terms activity can load its text before it is checked; any
    // intent this returns is dropped.
    nextStarted();
    TextView eula = terms.findViewById(R.id.text_terms_eula);
    assertTrue(eula.getText().toString().startsWith("END USER LICENCE AGREEMENT"));

    terms.findViewById(R.id.button_terms_accept).performClick();
    InitialSetupActivity setup = follow(nextStarted(), InitialSetupActivity.class);
    assertTrue(terms.isFinishing());

    // Setup goes on to the main activity by itself, with no further input.
    Intent main = nextStarted();
    assertNotNull("setup did not finish", main);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(setup.isFinishing());

    // A second start skips terms and setup.
    Robolectric.buildActivity(SplashActivity.class).setup();
    // The second splash lands directly on MainActivity.
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void declineEndsWithoutGoingOn() throws Exception {
    Robolectric.buildActivity(SplashActivity.class).setup();
    TermsActivity terms = follow(nextStarted(), TermsActivity.class);
    terms.findViewById(R.id.button_terms_decline).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(terms.isFinishing());
    // After a decline, the terms activity finishes and nothing else is queued to start.
    assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void legalScreenShowsTheLegalText() throws Exception {
    LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
    // Polls up to 250 times, 20 ms apart (about five seconds), until the legal text has been
    // filled in.
    for (int i = 0; i < 250 && ((TextView) legal.findViewById(R.id.text_legal)).length() == 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(((TextView) legal.findViewById(R.id.text_legal)).getText().toString().startsWith("Legal notices"));
  }
}
