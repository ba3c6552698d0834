package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.maincontroller.eLayerFeatureBool_T;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowMainController;
import stubs.engine.ShadowPositionAndRange;

/** The chart screen as the app starts it. MainActivity is never destroyed here: its onDestroy ends the process. */
@RunWith(RobolectricTestRunner.class)
public class ChartScreenTest {

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
  }

  static MainActivity open() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void freshStartBuildsTheMapSurfaceAndWiresTheMenu() {
    MainActivity activity = open();
    assertNotNull(activity.mapSurface);
    assertTrue(activity.mapReady);
    assertTrue(ShadowMainController.chart().initialized);
    assertTrue(ShadowMainController.chart().visible);
    assertTrue(activity.findViewById(R.id.relative_menu_1).hasOnClickListeners());
    assertTrue(activity.findViewById(R.id.image_main_zoom_in).hasOnClickListeners());
  }

  @Test
  public void zoomButtonsHalveAndDoubleTheRangeWithinBoundsAndCompassResetsTheView() {
    MainActivity activity = open();
    ShadowPositionAndRange.view().range = 1000;
    activity.findViewById(R.id.image_main_zoom_in).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(500, ShadowPositionAndRange.view().range, 0.001);
    activity.findViewById(R.id.image_main_zoom_out).performClick();
    activity.findViewById(R.id.image_main_zoom_out).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2000, ShadowPositionAndRange.view().range, 0.001);
    ShadowPositionAndRange.view().range = 5;
    activity.findViewById(R.id.image_main_zoom_in).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(4, ShadowPositionAndRange.view().range, 0.001);

    ShadowPositionAndRange.view().pitch = 60;
    ShadowPositionAndRange.view().yaw = 45;
    activity.findViewById(R.id.compass).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(90, ShadowPositionAndRange.view().pitch, 0.001);
    assertEquals(0, ShadowPositionAndRange.view().yaw, 0.001);
  }

  @Test
  public void layerSwitchTurnsTheListedFeaturesOff() {
    MainActivity activity = open();
    activity.findViewById(R.id.relative_menu_11).performClick();
    assertEquals(Boolean.FALSE,
        ShadowMainController.chart().features.get(eLayerFeatureBool_T.e_LayerFeatureBoolLandmarks.swigValue()));
    assertEquals(Boolean.FALSE,
        ShadowMainController.chart().features.get(eLayerFeatureBool_T.e_LayerFeatureBoolCulturalFeatures.swigValue()));
  }
}
