/*
 * Robolectric tests that drive the chart screen's weather overlay through its views and read the
 * results from main.weatherController. waitFor polls a condition, with real sleeps between looper
 * idles so the download gets time to run. download taps the download button and waits until the
 * progress view is hidden and at least one layer exists. The later tests need that data before
 * they pick forecast types or step through the times.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.Phone;
import stubs.engine.Engine;

/** The chart screen's weather overlay, driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class WeatherOverlayTest {

  private MainActivity main;

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
    main = ChartScreenTest.open();
  }

  /** Runs the main looper while the engine's download works, until done or about five seconds. */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Polls up to 250 times, 20 ms apart (about five seconds), then fails if the condition still
    // does not hold.
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  private void tap(int id) {
    main.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String label() {
    return ((TextView) main.findViewById(R.id.text_cweather_timeframe)).getText().toString();
  }

  private void download() throws InterruptedException {
    tap(R.id.button_cweather_download);
    // The layer count is required as well because the progress view is also INVISIBLE after a
    // cancelled download, not only after one that finished.
    waitFor(() -> main.findViewById(R.id.progress_cweather_download).getVisibility() == View.INVISIBLE
        && main.weatherController.GetNumOfLayers() > 0);
  }

  @Test
  public void weatherButtonSwitchesTheOverlayAndTheController() {
    View overlay = main.findViewById(R.id.layout_cweather_overlay);
    // The overlay starts hidden; the weather button (relative_menu_4) toggles both the overlay and
    // the controller.
    assertEquals(View.GONE, overlay.getVisibility());

    tap(R.id.relative_menu_4);
    assertTrue(main.weatherController.isEnabled());
    assertEquals(View.VISIBLE, overlay.getVisibility());
    // Before any download the time label shows the no-data text.
    assertEquals(main.getString(R.string.cweather_forecast_no_data), label());

    tap(R.id.relative_menu_4);
    assertFalse(main.weatherController.isEnabled());
    assertEquals(View.GONE, overlay.getVisibility());
  }

  @Test
  public void downloadShowsProgressThenTheForecastAndCancelAborts() throws InterruptedException {
    tap(R.id.relative_menu_4);
    tap(R.id.button_cweather_download);
    waitFor(() -> main.findViewById(R.id.progress_cweather_download).getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, main.findViewById(R.id.cancel_download_button).getVisibility());
    // While downloading, the progress view and cancel button are shown in place of the download
    // button.
    assertEquals(View.INVISIBLE, main.findViewById(R.id.button_cweather_download).getVisibility());

    waitFor(() -> main.findViewById(R.id.progress_cweather_download).getVisibility() == View.INVISIBLE);
    assertEquals(main.getString(R.string.cweather_data_updated), ShadowToast.getTextOfLatestToast());
    assertTrue(label().startsWith("Forecast: WEATHER_TYPE "));
    assertEquals(View.GONE, main.findViewById(R.id.cancel_download_button).getVisibility());
    // After a finished download a toast reports the update, the label names a forecast layer,
    // cancel is hidden again, and the time seek bar is enabled.
    assertTrue(main.findViewById(R.id.seekbar_cweather_timeframe).isEnabled());

    tap(R.id.button_cweather_download);
    waitFor(() -> main.findViewById(R.id.cancel_download_button).getVisibility() == View.VISIBLE);
    tap(R.id.cancel_download_button);
    assertEquals(View.VISIBLE, main.findViewById(R.id.button_cweather_download).getVisibility());
    assertEquals(View.INVISIBLE, main.findViewById(R.id.progress_cweather_download).getVisibility());
    // a download that went on would show its progress again
    for (int i = 0; i < 30; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(View.INVISIBLE, main.findViewById(R.id.progress_cweather_download).getVisibility());
    // Only the first download's toast was shown; the cancelled one showed none.
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void choosingAForecastTypeSetsItInTheController() throws InterruptedException {
    tap(R.id.relative_menu_4);
    download();
    Spinner types = main.findViewById(R.id.spinner_cweather_type);
    types.setSelection(2);
    shadowOf(Looper.getMainLooper()).idle();
    String[] description = { "" };
    // The description comes back through the one-element array, which serves as an out-parameter.
    main.weatherController.GetCurrentLayerDescription(description);
    // Spinner position 2 selects the TEMPERATURE layer.
    assertTrue(description[0].startsWith("TEMPERATURE "));

    types.setSelection(4);
    shadowOf(Looper.getMainLooper()).idle();
    tap(R.id.button_cweather_timeframe_next);
    // Position 4 selects WAVE_DATA, and the label shows it after one step forward in time.
    assertTrue(label().startsWith("Forecast: WAVE_DATA "));
  }

  @Test
  public void timeButtonsAndSeekBarStepThroughTheForecastTimes() throws InterruptedException {
    tap(R.id.relative_menu_4);
    download();
    String first = label();
    tap(R.id.button_cweather_timeframe_prev);
    // Stepping back from the first time leaves the label unchanged.
    assertEquals(first, label());

    tap(R.id.button_cweather_timeframe_next);
    String second = label();
    assertFalse(first.equals(second));
    tap(R.id.button_cweather_timeframe_prev);
    assertEquals(first, label());

    SeekBar times = main.findViewById(R.id.seekbar_cweather_timeframe);
    times.setProgress(times.getMax());
    String last = label();
    tap(R.id.button_cweather_timeframe_next);
    assertEquals(last, label());
    // The seek bar's positions map to layer indices, so its maximum is the last layer (count − 1);
    // stepping forward from there changes nothing.
    assertEquals(main.weatherController.GetNumOfLayers() - 1, times.getProgress());
  }
}
