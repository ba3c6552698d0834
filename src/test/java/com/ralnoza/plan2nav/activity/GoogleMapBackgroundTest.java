/*
 * Builds MainActivity under Robolectric with the map background setting set to "gmap_sat" and
 * checks what the chart screen does with it. It checks that a GoogleMapFragment tagged "googlemap"
 * has been attached with a map and one child view in its container, and that the setting reads
 * "cmap" afterwards. After a pause and a second resume, the fragment is expected to be gone. The
 * setting must be written before the activity is built, and the main looper must be idled before
 * any fragment is looked up.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.GoogleMapFragment;
import com.ralnoza.plan2nav.util.MapSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.Phone;
import stubs.engine.Engine;

/** The Google map background on the chart screen, as MainActivity treats it. */
@RunWith(RobolectricTestRunner.class)
public class GoogleMapBackgroundTest {

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
  }

  @Test
  public void googleBackgroundIsAddedOnResumeThenSwitchedBackToTheChart() {
    // Written before buildActivity so that the create, start and resume steps of setup already see
    // the Google value.
    MapSettings.setMapBackground(RuntimeEnvironment.getApplication(), "gmap_sat");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity chart = controller.get();
    // Runs the work posted to the main looper during setup, so the fragment lookup and the
    // settings read below see its effects.
    shadowOf(Looper.getMainLooper()).idle();

    GoogleMapFragment google = (GoogleMapFragment) chart.getSupportFragmentManager().findFragmentByTag("googlemap");
    assertNotNull("the Google background is added on resume", google);
    assertNotNull(google.getMap());
    // The container inside the fragment's view must hold exactly one child view.
    assertEquals(1, ((ViewGroup) google.getView().findViewById(R.id.google_map_fragment_container)).getChildCount());
    // The setting started as "gmap_sat" and now reads "cmap", so the next resume works from the
    // chart value.
    assertEquals("the surface start switches it back to the chart", "cmap", MapSettings.getMapBackground(chart));

    // A second pause and resume happens with the setting now "cmap", so the fragment is expected
    // to be removed rather than added again.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(chart.getSupportFragmentManager().findFragmentByTag("googlemap"));
  }
}
