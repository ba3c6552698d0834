package stubs.engine;

import com.ralnoza.swig.stringconverterutil.string_converter_utilJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Locale;

/**
 * Stand-in for the native coordinate strings: the engine stand-in writes latitudes and longitudes
 * as decimal degrees ("59.444300"), so parsing reads a decimal number; text that is no number
 * gives 0.
 */
@Implements(string_converter_utilJNI.class)
public class ShadowStringConverterUtil {

  private static double parse(String s) {
    try {
      return Double.parseDouble(s.trim());
    } catch (RuntimeException e) {
      return 0;
    }
  }

  @Implementation protected static double StringConverterUtil_parseLatitude(String s) { return parse(s); }
  @Implementation protected static double StringConverterUtil_parseLongitude(String s) { return parse(s); }
  @Implementation protected static String StringConverterUtil_toStringLAT(double v) { return String.format(Locale.US, "%.6f", v); }
  @Implementation protected static String StringConverterUtil_toStringLON(double v) { return String.format(Locale.US, "%.6f", v); }
}
