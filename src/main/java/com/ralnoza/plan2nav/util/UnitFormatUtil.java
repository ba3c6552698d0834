/*
 * Converts and formats navigation values for display in the units chosen in the default shared
 * preferences. It also parses coordinate text in three layouts. Each public formatter reads one
 * setting (distance, depth, speed, fuel consumption or coordinate style) and uses a fallback unit
 * when the setting is missing or unknown. It then calls a private helper that rounds with roundTo,
 * prints with String.format and wraps the number in a localized string resource. Parsers split on
 * localized degree and minute signs, clamp each part and take the sign from the hemisphere letter.
 * Axis 0 means latitude and axis 1 means longitude.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.text.TextUtils;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.SettingsActivity;
import com.ralnoza.swig.stringconverterutil.StringConverterUtil;

import ee.fentalix.scrolls.Logger;

public final class UnitFormatUtil extends StringConverterUtil {
	private static Logger log = Logger.getLogger("ConverterUtil");

	/**
	 * For example, 1609.344 meters gives about 1.0.
	 */
	public static double metersToMiles(double value) {
		return value * 0.000621371192D;
	}

	// Limits the value to [0, max]; the lower bound argument is not used.
	private static double clamp(double value, double min,
			double max) {
		// With max 60, an input of 75 returns 60, -3 returns 0 and 42.5 returns 42.5. NaN fails
		// both comparisons and comes back unchanged.
		if (!(value > max)) {
			if (value < 0.0D)
				max = 0.0D;
			else
				max = value;
		}

		return max;
	}

	private static double roundTo(double value, int decimals) {
		double d = 0.0D;
		// Zero or negative decimals give a whole number. Otherwise the value is scaled by
		// 10^decimals, rounded and scaled back, so 12.3456 with 2 decimals becomes 1234.56, then
		// 1235, then 12.35.
		if (decimals <= 0)
			d = Math.round(value);
		else
			d = Math.round(value * Math.pow(10.0D, decimals))
					/ Math.pow(10.0D, decimals);
		return d;
	}

	public static double convertDistanceUnit(Context context,
			double value) {
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_distance", "LMCS::e_DistanceUnitKilometers");

		if (str.equals("LMCS::e_DistanceUnitKilometers"))
			return value;

		if (str.equals("LMCS::e_DistanceUnitNauticalMiles"))
			return 3.2808399D * value;

		if (str.equals("LMCS::e_DistanceUnitStatuteMiles"))
			return 3.2808399D * value;

		// An unrecognized setting leaves the value unchanged, the same as kilometers.
		return value;
	}

	public static double parseLatitude(Context context, String text) {
		return parseCoordinateDms(context, text, 0);
	}

	// Parses a hemisphere letter followed by degrees, minutes and seconds.
	private static double parseCoordinateDms(Context context,
			String text, int axis) {
		double d1 = 0.0D;
		// text must not be null, because it is trimmed before the empty check.
		String str = text.trim();
		// Only trimmed lengths of 10 or 11 are parsed; any other length returns 0.0.
		if ((!TextUtils.isEmpty(str)) && (str.length() >= 10)
				&& (str.length() <= 11)) {
			String arrayOfString1 = str.substring(0, 1);
			// The text after the hemisphere letter must split into exactly two parts on the degree
			// sign, or the result stays 0.0.
			String[] arrayOfString2 = str.substring(1).split(
					context.getString(R.string.coord_degree_sign));
			if (arrayOfString2.length == 2) {
				double d2 = parseDouble(arrayOfString2[0]);
				// Degrees are capped at 79.9999 for latitude and at 179.9999 for longitude.
				double d3 = clamp(d2, 0.0D, axis == 0 ? 79.9999D
						: 179.9999D);
				double d4 = 0.0D;
				double d5 = 0.0D;
				String[] arrayOfString3 = arrayOfString2[1].split(context
						.getString(R.string.coord_minute_sign));
				if (arrayOfString3.length == 2) {
					String str1 = arrayOfString3[1];
					d4 = clamp(parseDouble(arrayOfString3[0]), 0.0D, 60.0D);
					// The final character of the seconds part is dropped before parsing, so an
					// empty seconds part makes substring throw.
					d5 = clamp(
							parseDouble(str1.substring(0, -1 + str1.length())),
							0.0D, 60.0D);
				}
				// This gives total seconds; for example, 30 minutes and 36 seconds make 1836,
				// which adds 0.51 degrees after division by 3600. If there is no minute sign,
				// minutes and seconds stay 0.
				double d6 = d5 + d4 * 60.0D;
				// The sign starts positive, so an unrecognized hemisphere letter gives a positive
				// result.
				double i = 1.0D;
				if (axis == 0) {
					if (TextUtils.equals(arrayOfString1,
							context.getString(R.string.coord_specifier_n)))
						i = 1.0D;
					else if (TextUtils.equals(arrayOfString1,
							context.getString(R.string.coord_specifier_s)))
						i = -1.0D;
				} else {
					if (TextUtils.equals(arrayOfString1,
							context.getString(R.string.coord_specifier_w)))
						i = -1.0D;
					else if (TextUtils
							.equals(arrayOfString1,
									context
											.getString(R.string.coord_specifier_e)))
						i = 1.0D;
				}

				// The sum is clamped again, so 79 degrees 59 minutes 59 seconds (about 79.99972)
				// comes out as 79.9999.
				double d7 = clamp(d3 + d6 / 3600.0D, 0.0D,
						axis == 0 ? 79.9999D : 179.9999D);
				d1 = i * d7;
			}
		}
		return d1;
	}

	/**
	 * Bad text is logged and read as 0.0, so callers cannot tell a bad field from a real zero.
	 */
	private static double parseDouble(String text) {
		double d = 0;
		try {
			d = Double.parseDouble(text);
		} catch (NumberFormatException e) {
			log.error("parseDouble", e);
		}
		return d;
	}

	/**
	 * Builds a format such as %03d, so 7 with width 3 becomes 007; wider numbers print in full.
	 */
	private static String padNumber(int number, int width) {
		String str = "%0" + width + "d";
		Object[] arrayOfObject = new Object[1];
		arrayOfObject[0] = Integer.valueOf(number);
		return String.format(str, arrayOfObject);
	}

	/**
	 * Takes meters and converts them for feet (times 3.2808399) or fathoms (times 0.546806649)
	 * before formatting; formatDepth does not convert. The decimals argument is not read, and
	 * every branch prints two decimals.
	 */
	public static String formatDepthConverted(Context context,
			double value, int decimals) {
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_depth", "LMCS::e_DepthUnitMeters");
		if (str.equals("LMCS::e_DepthUnitMeters")) {
			return formatMetricDistance(context, value, 2);
		} else if (str.equals("LMCS::e_DepthUnitFeet")) {
			return formatFeet(context, 3.2808399D * value, 2);
		} else if (str.equals("LMCS::e_DepthUnitFathoms")) {
			return formatFathoms(context, 0.546806649D * value,
					2);
		}

		return formatMetricDistance(context, value, 2);
	}

	/**
	 * For example, 1852 meters gives about 1.0.
	 */
	public static double metersToNauticalMiles(double value) {
		return 0.000539956803D * value;
	}

	public static double parseLongitude(Context context, String text) {
		return parseCoordinateDms(context, text, 1);
	}

	// Parses a hemisphere letter followed by degrees and decimal minutes.
	private static double parseCoordinateDegMin(Context context,
			String text, int axis) {
		double d1 = 0.0D;
		String str = text.trim();
		// Only trimmed lengths of 12 or 13 are parsed; other lengths return 0.0.
		if ((!TextUtils.isEmpty(str)) && (str.length() >= 12)
				&& (str.length() <= 13)) {
			String str1 = str.substring(0, 1);
			String[] arrayOfString = str.substring(1).split(
					context.getString(R.string.coord_degree_sign));
			if (arrayOfString.length == 2) {
				double d2 = parseDouble(arrayOfString[0]);
				double d3 = clamp(d2, 0.0D, axis == 0 ? 79.9999D
						: 179.9999D);
				// The minutes part loses its final character, is capped at 60 and divided by 60,
				// so 30.6 minutes adds 0.51 degrees.
				double d4 = parseDouble(arrayOfString[1].substring(0, -1 + arrayOfString[1].length()));
				double d5 = clamp(d4, 0.0D, 60.0D);
				double i = 1.0D;
				if (axis == 0) {
					if (TextUtils.equals(str1,
							context.getString(R.string.coord_specifier_n)))
						i = 1.0D;
					else if (TextUtils.equals(str1,
							context.getString(R.string.coord_specifier_s)))
						i = -1.0D;
				} else {
					if (TextUtils.equals(str1,
							context.getString(R.string.coord_specifier_w)))
						i = -1.0D;
					else if (TextUtils
							.equals(str1,
									context
											.getString(R.string.coord_specifier_e)))
						i = 1.0D;
				}
				double g = clamp(d3 + d5 / 60.0D, 0.0D,
						axis == 0 ? 79.9999D : 179.9999D);
				d1 = i * g;
			}
		}
		return d1;
	}

	public static String formatDistance(Context context, double value) {
		// The input is multiplied by 1000 here, so it is read as kilometers and handled as meters
		// from this point. For example, 2.5 becomes 2500 and prints as 2.5 kilometers, while 0.4
		// becomes 400 and prints as 400 meters.
		value = value * 1000;
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_distance", "LMCS::e_DistanceUnitKilometers");
		if (str.equals("LMCS::e_DistanceUnitKilometers")) {
			if (value > 1000.0D) {
				String str5 = String.format("%." + 1 + "f", new Object[] { Double.valueOf(roundTo(value / 1000.0D, 1)) });
				String str6 = context.getString(R.string.x_kilometers, new Object[] { str5 });
				return str6;
			}

			String str4 = formatMetricDistance(context, value, 0);
			return str4;
		} else if (str.equals("LMCS::e_DistanceUnitNauticalMiles")) {
			String str1;
			// Below half a nautical mile (about 926 meters) the distance is shown in feet with one
			// decimal, so 500 meters prints as 1640.4 feet.
			if (0.000539956803D * value < 0.5D) {
				str1 = formatFeet(context, value * 3.2808399D, 1);
			} else {
				Object[] arrayOfObject = new Object[1];
				arrayOfObject[0] = Double.valueOf(roundTo(
						0.000539956803D * value, 1));
				String str3 = String.format("%." + 1 + "f", arrayOfObject);
				str1 = context.getString(R.string.x_nautical_miles,
						new Object[] { str3 });
			}
			return str1;
		} else if (str.equals("LMCS::e_DistanceUnitStatuteMiles")) {
			String str2;
			// The switch to feet happens below half a statute mile, which is about 804.7 meters.
			if (0.000621371192D * value < 0.5D) {
				str2 = formatFeet(context, value * 3.2808399D, 1);
			} else {
				String str2x = String.format("%." + 1 + "f", new Object[] { Double.valueOf(roundTo(
						0.000621371192D * value, 1)) });
				str2 = context.getString(R.string.x_miles,
						new Object[] { str2x });
			}
			return str2;
		}
		// An unrecognized setting returns an empty string here, while the other formatters fall
		// back to a default unit.
		return "";
	}

	/**
	 * The value is formatted without conversion, so it must already be in the chosen unit. The
	 * decimals argument is ignored and two decimals are printed.
	 */
	public static String formatDepth(Context context, double value,
			int decimals) {
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_depth", "LMCS::e_DepthUnitMeters");
		if (str.equals("LMCS::e_DepthUnitMeters")) {
			return formatMetricDistance(context, value, 2);
		} else if (str.equals("LMCS::e_DepthUnitFeet")) {
			return formatFeet(context, value, 2);
		} else if (str.equals("LMCS::e_DepthUnitFathoms")) {
			return formatFathoms(context, value, 2);
		}
		return formatMetricDistance(context, value, 2);
	}

	/**
	 * For example, 10 meters gives 32.81 feet or about 5.47 fathoms; unknown settings return the
	 * value unchanged.
	 */
	public static double convertDepth(Context context, double value) {
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_depth", "LMCS::e_DepthUnitMeters");
		if (str.equals("LMCS::e_DepthUnitMeters"))
			return value;

		if (str.equals("LMCS::e_DepthUnitFeet"))
			return 3.2808399D * value;

		if (str.equals("LMCS::e_DepthUnitFathoms"))
			return 0.546806649D * value;

		return value;
	}

	public static double parseLatitudeDegMin(Context context,
			String text) {
		return parseCoordinateDegMin(context, text, 0);
	}

	// Parses a hemisphere letter followed by decimal degrees.
	private static double parseCoordinateDecimal(Context context,
			String text, int axis) {
		double d1 = 0.0D;
		String str = text.trim();
		// Only trimmed lengths of 8 or 9 are parsed, and everything after the first character must
		// be a plain number. Otherwise parseDouble logs the failure and the result is 0.0.
		if ((!TextUtils.isEmpty(str)) && (str.length() >= 8)
				&& (str.length() <= 9)) {
			String str1 = str.substring(0, 1);
			double d2 = parseDouble(str.substring(1));
			double i = 1.0D;
			double f = clamp(d2, 0.0D, axis == 0 ? 79.9999D
					: 179.9999D);
			if (axis == 0) {
				if (TextUtils.equals(str1,
						context.getString(R.string.coord_specifier_n)))
					i = 1.0D;
				else if (TextUtils.equals(str1,
						context.getString(R.string.coord_specifier_s)))
					i = -1.0D;
			} else {
				if (TextUtils.equals(str1,
						context.getString(R.string.coord_specifier_w)))
					i = -1.0D;
				else if (TextUtils.equals(str1,
						context.getString(R.string.coord_specifier_e)))
					i = 1.0D;
			}
			d1 = i
					* clamp(f, 0.0D, axis == 0 ? 79.9999D : 179.9999D);
		}
		return d1;
	}

	private static String formatMetricDistance(Context context,
			double value, int decimals) {
		String str1;
		// Above 1000 the value is shown in kilometers; at or below 1000 it is shown in meters. So
		// 1500 with 2 decimals prints 1.50 km, and 1000 prints 1000.00 m. String.format uses the
		// default locale, so the decimal separator follows the device.
		if (value > 1000.0D) {
			Object[] arrayOfObject = new Object[1];
			double d = roundTo(value / 1000.0D, decimals);
			arrayOfObject[0] = Double.valueOf(d);
			String str = String.format("%." + decimals + "f", arrayOfObject);
			str1 = context.getString(R.string.x_kilometers,
					new Object[] { str });
		} else {
			Object[] arrayOfObject = new Object[1];
			double d = roundTo(value, decimals);
			arrayOfObject[0] = Double.valueOf(d);
			String str2 = String.format("%." + decimals + "f", arrayOfObject);
			str1 = context.getString(R.string.x_meters,
					new Object[] { str2 });
		}
		return str1;
	}

	public static double parseLongitudeDegMin(Context context,
			String text) {
		return parseCoordinateDegMin(context, text, 1);
	}

	public static String formatWholeDistance(Context context,
			double value) {
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_distance", "LMCS::e_DistanceUnitKilometers");
		// Every branch passes zero decimals, so only whole numbers are printed.
		if (str.equals("LMCS::e_DistanceUnitKilometers")) {
			return formatMetricDistance(context, value, 0);
		} else if (str.equals("LMCS::e_DistanceUnitNauticalMiles")) {
			return formatFeet(context, value, 0);
		} else if (str.equals("LMCS::e_DistanceUnitStatuteMiles")) {
			return formatFeet(context, value, 0);
		}
		return formatMetricDistance(context, value, 0);
	}

	private static String formatKmh(Context context, double value,
			int decimals) {
		// One decimal is always printed; the decimals argument is not read.
		String str1 = String.format("%." + 1 + "f", new Object[] { Double.valueOf(roundTo(value, 1)) });
		String str2 = context.getString(R.string.x_kmh,
				new Object[] { str1 });
		return str2;
	}

	public static double parseLatitudeDecimal(Context context,
			String text) {
		return parseCoordinateDecimal(context, text, 0);
	}

	public static String formatSpeed(Context context,
			double value) {
		// The input is in meters per second, so 10 gives 36.0 km/h, 22.4 mph or 19.4 knots. The
		// default "km/h" matches no branch, so an unset preference uses the km/h fallback.
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_speed", "km/h");
		if (str.equals("LMCS::e_SpeedUnitKilometersPerHour")) {
			return formatKmh(context, value * 3.6D, 1);
		} else if (str.equals("LMCS::e_SpeedUnitMilesPerHour")) {
			String str2 = String.format("%." + 1 + "f", new Object[] { Double.valueOf(roundTo(2.236936D * value, 1)) });
			return context.getString(R.string.x_miles_per_hour,
					new Object[] { str2 });
		} else if (str.equals("LMCS::e_SpeedUnitKnots")) {
			String str3 = String.format("%." + 1 + "f",
					new Object[] { Double.valueOf(roundTo(1.9438612860586D * value, 1)) });
			return context.getString(R.string.x_knots, new Object[] { str3 });
		}
		return formatKmh(context, value * 3.6D, 1);
	}

	private static String formatCoordinateDms(Context context,
			double value, int axis) {
		// Zero, including negative zero, counts as positive; NaN does not, so it gets the south or
		// west letter.
		boolean isPositive = value == Math.abs(value);
		String str1;
		if (axis == 0) {
			if (isPositive)
				str1 = context.getString(R.string.coord_specifier_n);
			else
				str1 = context.getString(R.string.coord_specifier_s);
		} else {
			if (isPositive)
				str1 = context.getString(R.string.coord_specifier_e);
			else
				str1 = context.getString(R.string.coord_specifier_w);

		}
		// Degrees are padded to two digits for latitude and three for longitude, so 5 degrees east
		// prints as 005.
		int i = axis == 0 ? 2 : 3;
		long t = Math.round(Math.abs(value) * 3600.0D);
		double d1 = t / 3600;
		double d2 = (t % 3600) / 60;
		// The value is rounded to whole seconds and then split. For example, 12.51
		// gives minutes 30 and seconds 36.
		double d3 = t % 60;
		String str2 = padNumber((int) d1, i);
		String str3 = padNumber((int) d2, 2);
		String str4 = padNumber((int) d3, 2);
		String str5 = context.getString(R.string.x_y_z_t_coords_format_1,
				new Object[] { str1, str2, str3, str4 });
		return str5;
	}

	public static double parseLongitudeDecimal(Context context,
			String text) {
		return parseCoordinateDecimal(context, text, 1);
	}

	/**
	 * The value is used as given, with no conversion from meters per second. String.valueOf prints
	 * the rounded number without fixed decimals, such as 12.35 or 12.0.
	 */
	public static String formatSpeedValue(Context context,
			double value) {
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_speed", "km/h");
		if (str.equals("LMCS::e_SpeedUnitKilometersPerHour"))
			return context.getString(R.string.x_kmh,
					new Object[] { String.valueOf(roundTo(value, 1)) });

		if (str.equals("LMCS::e_SpeedUnitMilesPerHour"))
			return context.getString(R.string.x_miles_per_hour,
					new Object[] { String.valueOf(roundTo(value, 1)) });

		if (str.equals("LMCS::e_SpeedUnitKnots"))
			return context.getString(R.string.x_knots,
					new Object[] { String.valueOf(roundTo(value, 1)) });

		return context.getString(R.string.x_kmh,
				new Object[] { String.valueOf(roundTo(value, 1)) });
	}

	private static String formatCoordinateFraction(Context context,
			double value, int axis) {
		boolean isPositive = value == Math.abs(value);
		String str1;
		if (axis == 0) {
			if (isPositive)
				str1 = context.getString(R.string.coord_specifier_n);
			else
				str1 = context.getString(R.string.coord_specifier_s);
		} else {
			if (isPositive)
				str1 = context.getString(R.string.coord_specifier_e);
			else
				str1 = context.getString(R.string.coord_specifier_w);
		}
		int i = axis == 0 ? 2 : 3;
		// The cast truncates toward zero, so -12.5 gives whole degrees 12 and a fraction of 0.5,
		// printed with four digits as 5000.
		double d1 = Math.abs((int) value);
		double d2 = Math.abs(value);
		double d3 = (d2 - d1) * 10000.0D;
		double d4 = Math.round(d3);
		String str2 = padNumber((int) d1, i);
		String str3 = padNumber((int) d4, 4);
		String str4 = context.getString(R.string.x_y_z_coords_format, new Object[] { str1, str2, str3 });
		return str4;
	}

	/**
	 * Rounds to two decimals and prints with String.valueOf, so 2.5 shows as 2.5, not 2.50.
	 */
	public static String formatFuelConsumption(Context context,
			double value) {
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_fuel_cons", SettingsActivity.FUEL_CONS_LITERS);
		if (str.equals(SettingsActivity.FUEL_CONS_LITERS))
			return context.getString(R.string.x_liters_per_hour,
					new Object[] { String.valueOf(roundTo(value, 2)) });

		if (str.equals(SettingsActivity.FUEL_CONS_GALLONS))
			return context.getString(R.string.x_gallons_per_hour,
					new Object[] { String.valueOf(roundTo(value, 2)) });

		return context.getString(R.string.x_liters_per_hour,
				new Object[] { String.valueOf(roundTo(value, 2)) });
	}

	private static String formatCoordinateDmsFraction(Context context,
			double value, int axis) {
		boolean isPositive = value == Math.abs(value);
		String str1;
		if (axis == 0) {
			if (isPositive)
				str1 = context.getString(R.string.coord_specifier_n);
			else
				str1 = context.getString(R.string.coord_specifier_s);
		} else {
			if (isPositive)
				str1 = context.getString(R.string.coord_specifier_e);
			else
				str1 = context.getString(R.string.coord_specifier_w);

		}
		int i = axis == 0 ? 2 : 3;
		double d1 = Math.abs((int) value);
		double d2 = Math.abs(value);
		// Minutes and the minute fraction are both truncated, with the fraction scaled to four
		// digits, so 12.75 prints as 12, 45 and 0000.
		double d3 = (d2 - d1) * 60.0D;
		double d4 = Math.abs((int) d3);
		double d5 = (d3 - d4) * 10000.0D;
		String str2 = padNumber((int) d1, i);
		String str3 = padNumber((int) d3, 2);
		String str4 = padNumber((int) d5, 4);
		String str5 = context.getString(R.string.x_y_z_t_coords_format_2, new Object[] { str1, str2, str3, str4 });
		return str5;
	}

	public static String formatLatitude(Context context,
			double value) {
		// When the setting is missing or unknown, the decimal-degree style is used.
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_coordinates", "DD.dddd");
		if (str.equals("DD.dddd")) {
			return formatCoordinateFraction(context, value, 0);
		} else if (str.equals("DD:MM:SS")) {
			return formatCoordinateDms(context, value, 0);
		} else if (str.equals("DD:MM.mmmm")) {
			return formatCoordinateDmsFraction(context, value, 0);
		}
		return formatCoordinateFraction(context, value, 0);
	}

	private static String formatFathoms(Context context,
			double value, int decimals) {
		value = roundTo(value, decimals);
		String str = String.format("%." + decimals + "f", new Object[] { Double.valueOf(value) });
		String str2 = context.getString(R.string.x_fathoms,
				new Object[] { str });
		return str2;
	}

	public static String formatLongitude(Context context,
			double value) {
		// Uses the same choice as formatLatitude, but axis 1 gives the east or west letter and
		// three-digit degrees.
		String str = SharedPrefsHelper.getDefaultPrefs(context).getString(
				"settings_coordinates", "DD.dddd");
		if (str.equals("DD.dddd")) {
			return formatCoordinateFraction(context, value, 1);
		} else if (str.equals("DD:MM:SS")) {
			return formatCoordinateDms(context, value, 1);
		} else if (str.equals("DD:MM.mmmm")) {
			return formatCoordinateDmsFraction(context, value, 1);
		}
		return formatCoordinateFraction(context, value, 1);
	}

	/**
	 * Formats in the same way as formatFathoms but uses the feet resource, so 1640.41995 with one
	 * decimal prints 1640.4.
	 */
	private static String formatFeet(Context context, double value,
			int decimals) {
		String str1 = String.format("%." + decimals + "f", new Object[] { Double.valueOf(roundTo(value, decimals)) });
		String str2 = context.getString(R.string.x_feet,
				new Object[] { str1 });
		return str2;
	}
}
