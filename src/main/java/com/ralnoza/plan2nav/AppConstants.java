/*
 * Fixed storage paths, marker icon names, favorite colors and forecast types shared across the
 * app. Every path derives from dataDir, which is computed once when the class is first loaded, so
 * a later change in the external storage path is not picked up.
 */
package com.ralnoza.plan2nav;

import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;

import java.io.File;

public final class AppConstants {
  public static final String dataDir = AppUtil.getExternalStoragePath() + File.separator
      + "plan2nav" + File.separator;
  public static final String baseDir = dataDir;
  /**
   * All three models paths resolve to the same directory.
   */
  public static final String modelsDir = dataDir + "models/";
  public static final String modelsDirSecondary = dataDir + "models/";
  public static final String modelsDirTertiary = dataDir + "models/";
  public static final String dataRoot = baseDir;
  public static final String tilesDir = baseDir;
  public static final String chartsRoot = baseDir;
  public static final String gpxTrackDir = baseDir + "gpx/track/";

  /**
   * The three icon constants below index the first three entries, so reordering those entries
   * changes which icon each constant names.
   */
  public static final String[] markerIcons = { "pin_favorite", "locationpointer", "white_pin",
      "marker_marina", "marker_anchorage", "marker_hazard", "marker_local_sponsor",
      "marker_local", "ac_airport", "ac_boatramp", "ac_bridge", "ac_dam", "ac_ferry", "ac_inlet",
      "ac_lock", "ac_marinestore", "ac_shop", "ac_towing", "ac_banner_1st_coop", "ac_banner_1st",
      "ac_banner_marina_sponsor_coop", "ac_banner_local_sponsor", "ac_banner_sponsor_wifi",
      "ac_banner_1st_wifi", "ac_banner_coop_wifi", "ac_banner_1st_coop_wifi", "ac_banner_coop",
      "ac_banner_marina_sponsor" };

  public static final String whitePinIcon = markerIcons[2];
  public static final String locationPointerIcon = markerIcons[1];
  public static final String favoritePinIcon = markerIcons[0];

  /**
   * Pairs by index with colorNameIds; both hold six entries and must stay the same length.
   */
  public static final int[] colors = { -65536, -16711936, -16776961, -256, -16777216, -3407719 };

  public static final int[] colorNameIds = { R.string.favorite_color_name1,
      R.string.favorite_color_name2, R.string.favorite_color_name3, R.string.favorite_color_name4,
      R.string.favorite_color_name5, R.string.favorite_color_name6 };

  public static final CWeatherControllerInterface.ForecastType[] forecastTypes = {
      CWeatherControllerInterface.ForecastType.WEATHER_TYPE,
      CWeatherControllerInterface.ForecastType.HUMIDITY,
      CWeatherControllerInterface.ForecastType.TEMPERATURE,
      CWeatherControllerInterface.ForecastType.WIND_DATA,
      CWeatherControllerInterface.ForecastType.WAVE_DATA };

  /**
   * Unlike the other directory constants, this path has no trailing slash.
   */
  public static final String multimediaDir = baseDir + "multimedia";
}
