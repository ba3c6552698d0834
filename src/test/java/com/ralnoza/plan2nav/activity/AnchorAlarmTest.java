/*
 * Robolectric tests of the anchor watch started from the chart screen: each test presses the
 * anchor button, feeds simulated GPS fixes or provider changes, and checks what the watch starts,
 * schedules and notifies. setUp gives every test fresh engine stubs, a prepared phone, an enabled
 * GPS provider and an open chart screen in the shared fields. settle() drains the main looper
 * around Phone.runServices, so button presses and fixes reach the service before assertions run.
 * watching() reads setAlarmForCheckup(); the tests treat 1 as a running watch and 0 as a stopped
 * one.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.Phone;
import stubs.engine.Engine;

/** Anchor alarm from the chart screen's anchor button: drift watch, siren, provider loss, keep-alive. */
@RunWith(RobolectricTestRunner.class)
public class AnchorAlarmTest {

  private Application app;
  private LocationManager locationManager;
  private MainActivity main;

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    app = RuntimeEnvironment.getApplication();
    Phone.prepare(app);
    locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // GPS must be enabled before the chart opens so the watch can receive fixes; the provider-off
    // test disables it later.
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    main = ChartScreenTest.open();
  }

  /**
   * Idles the looper both before and after running services, because a click posts work that
   * starts the service and the service in turn posts work back.
   */
  private void settle() throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    Phone.runServices(app);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The anchor button; the watch starts as the phone runs the service. */
  private void anchorButton() throws Exception {
    // The same button toggles the watch, so a second press turns the anchor off again, as the
    // keep-alive test relies on.
    main.findViewById(R.id.relative_menu_10).performClick();
    settle();
  }

  private int watching() {
    return main.getAnchorDriftService().setAlarmForCheckup();
  }

  /** A fix the given metres north of 54N 10E, five seconds after the last. */
  private void fixNorth(double metres) throws Exception {
    // Moves the clock on five seconds so each fix carries a later time and elapsed realtime than
    // the previous one.
    SystemClock.sleep(5000);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    // Roughly 111195 metres make one degree of latitude; for example, 160 m gives 54 + 160 /
    // 111195 ≈ 54.001439 degrees.
    location.setLatitude(54.0 + metres / 111195.0);
    location.setLongitude(10.0);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locationManager).simulateLocation(location);
    settle();
  }

  /** Runs the main looper while the drift thread works, until an activity is started. */
  private Intent nextStarted() throws Exception {
    // At most 100 rounds of settle plus a real 10 ms sleep give the drift thread time to run; null
    // means nothing was started, which the tests use as a negative result.
    for (int i = 0; i < 100; i++) {
      settle();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(10);
    }
    return null;
  }

  private boolean notified() {
    // The tests treat notification id 124 being present as the watch's ongoing notification; it
    // appears once the watch starts and is gone after the anchor is off.
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(124) != null;
  }

  @Test
  public void driftPastTheSetDistanceSoundsTheSirenUntilDismissed() throws Exception {
    anchorButton();
    assertEquals(1, watching());
    assertTrue(notified());
    // The first fix sets the point later fixes are measured from; the assertions expect nothing at
    // 60 m and the alarm screen at 160 m.
    fixNorth(0);
    fixNorth(60);
    assertNull(nextStarted());
    fixNorth(160);
    Intent alarm = nextStarted();
    assertEquals(AnchorDriftActivity.class.getName(), alarm.getComponent().getClassName());
    // Raising the alarm also ends the watch.
    assertEquals(0, watching());

    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    // Starts the volume at 3 so the test can see the siren raise it to the maximum and dismissal
    // bring it back.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
    ActivityController<AnchorDriftActivity> screen = Robolectric.buildActivity(AnchorDriftActivity.class, alarm).setup();
    ShadowMediaPlayer siren = Phone.players().get(0);
    assertEquals(ShadowMediaPlayer.State.STARTED, siren.getState());
    assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

    screen.get().findViewById(R.id.anchor_drift_dismiss_button).performClick();
    assertTrue(screen.get().isFinishing());
    // The siren is released and the volume restored only after the lifecycle runs through destroy,
    // not on the click itself.
    screen.pause().stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, siren.getState());
    assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
  }

  @Test
  public void providerOffStopsTheWatchAndShowsTheMessage() throws Exception {
    anchorButton();
    fixNorth(0);
    // The provider is turned off after one fix, so the alarm screen shows the provider message
    // rather than a drift alarm.
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    Intent alarm = nextStarted();
    assertNotNull(alarm);
    assertEquals(0, watching());

    AnchorDriftActivity screen = Robolectric.buildActivity(AnchorDriftActivity.class, alarm).setup().get();
    assertEquals(app.getString(R.string.err_anchor_drift_disabled_provider_disabled_or_unavailable),
        ((TextView) screen.findViewById(R.id.text_anchor_drift_title)).getText().toString());
    // No media player is created, so this path plays no siren.
    assertTrue(Phone.players().isEmpty());
  }

  @Test
  public void keepAliveChecksUpEverySixteenSecondsUntilTheAnchorIsOff() throws Exception {
    anchorButton();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm checkup = alarms.peekNextScheduledAlarm();
    assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, checkup.getType());
    // The checkup alarm wakes the device on elapsed realtime, 16000 ms after arming.
    assertEquals(SystemClock.elapsedRealtime() + 16000, checkup.getTriggerAtMs());

    // The alarm restarts the service with the checkup extra, which arms the next one.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16000));
    settle();
    assertEquals(1, watching());
    // Each checkup arms the next one another 16000 ms from the new time, keeping the watch alive.
    assertEquals(SystemClock.elapsedRealtime() + 16000, alarms.peekNextScheduledAlarm().getTriggerAtMs());

    anchorButton();
    assertEquals(0, watching());
    // Turning the anchor off cancels the pending checkup and removes the notification.
    assertNull(alarms.peekNextScheduledAlarm());
    assertTrue(!notified());
  }
}
