package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.service.AnchorDriftService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import stubs.engine.Engine;

/** Anchor alarm: drift watch, alarm screen with siren, provider loss, keep-alive. */
@RunWith(RobolectricTestRunner.class)
public class AnchorAlarmTest {

  private Context app;
  private LocationManager locationManager;
  private final List<ShadowMediaPlayer> players = new ArrayList<>();

  @Before
  public void setUp() {
    Engine.reset();
    app = RuntimeEnvironment.getApplication();
    locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  /** A fix the given metres north of 54N 10E, five seconds after the last. */
  private void fixNorth(double metres) {
    SystemClock.sleep(5000);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(54.0 + metres / 111195.0);
    location.setLongitude(10.0);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locationManager).simulateLocation(location);
  }

  /** Runs the main looper while the drift thread works, until an activity is started. */
  private Intent nextStarted() {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    return null;
  }

  /** Binds the service to an activity the way the chart screen does and starts the watch. */
  private AnchorDriftService startWatch() {
    ServiceController<AnchorDriftService> service = Robolectric.buildService(AnchorDriftService.class).create();
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(app, AnchorDriftService.class), service.get().onBind(null));
    BaseTrackingActivity activity = Robolectric.buildActivity(BaseTrackingActivity.class).setup().get();
    activity.bindAnchorService(null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(service.get(), activity.getAnchorDriftService());
    service.startCommand(0, 1);
    return service.get();
  }

  @Test
  public void driftPastTheSetDistanceSoundsTheSirenUntilDismissed() {
    AnchorDriftService watch = startWatch();
    assertEquals(1, watch.setAlarmForCheckup());
    fixNorth(0);
    fixNorth(60);
    assertNull(nextStarted());
    fixNorth(160);
    Intent alarm = nextStarted();
    assertNotNull(alarm);
    assertEquals(AnchorDriftActivity.class.getName(), alarm.getComponent().getClassName());
    assertEquals(0, watch.setAlarmForCheckup());

    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
    ActivityController<AnchorDriftActivity> screen = Robolectric.buildActivity(AnchorDriftActivity.class, alarm).setup();
    ShadowMediaPlayer siren = players.get(0);
    assertEquals(ShadowMediaPlayer.State.STARTED, siren.getState());
    assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

    screen.get().findViewById(R.id.anchor_drift_dismiss_button).performClick();
    assertTrue(screen.get().isFinishing());
    screen.pause().stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, siren.getState());
    assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
  }

  @Test
  public void providerOffStopsTheWatchAndShowsTheMessage() {
    AnchorDriftService watch = startWatch();
    fixNorth(0);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    Intent alarm = nextStarted();
    assertNotNull(alarm);
    assertEquals(0, watch.setAlarmForCheckup());

    AnchorDriftActivity screen = Robolectric.buildActivity(AnchorDriftActivity.class, alarm).setup().get();
    assertEquals(app.getString(R.string.err_anchor_drift_disabled_provider_disabled_or_unavailable),
        ((TextView) screen.findViewById(R.id.text_anchor_drift_title)).getText().toString());
  }

  @Test
  public void keepAliveArmsACheckupEverySixteenSecondsWhileWatching() {
    AnchorDriftService watch = startWatch();
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    ShadowAlarmManager.ScheduledAlarm checkup = shadowOf(alarms).getNextScheduledAlarm();
    assertNotNull(checkup);
    assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, checkup.getType());
    assertEquals(SystemClock.elapsedRealtime() + 16000, checkup.getTriggerAtMs());

    // The alarm restarts the service with the checkup extra, which arms the next one.
    Intent restart = shadowOf(checkup.operation).getSavedIntent();
    assertTrue(restart.getBooleanExtra("PersistentService.KEY_SERVICE_KEEPER_CHECKUP", false));
    SystemClock.sleep(16000);
    assertEquals(android.app.Service.START_STICKY, watch.onStartCommand(restart, 0, 2));
    assertEquals(SystemClock.elapsedRealtime() + 16000, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());

    watch.stopAnchor();
    assertNull(shadowOf(alarms).getNextScheduledAlarm());
    assertFalse(watch.setAlarmForCheckup() == 1);
  }
}
