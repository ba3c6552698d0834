/*
 * Reads the classpath resource chart-objects.json into ChartObject records on the first call to
 * all() and returns that cached list afterwards; a failed read throws IllegalStateException and
 * caches nothing, so the next call reads again.
 */
package stubs.engine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chart database: the invented chart objects of stubs/config/chart-objects.json
 * (a JSON array of objects with name, type, category, lat, lon, attributes), read once per run.
 */
public final class ChartObjects {

  public static final class ChartObject {
    public final String name;
    public final String type;
    public final String category;
    public final double lat;
    public final double lon;
    public final Map<String, String> attributes = new LinkedHashMap<>();

    ChartObject(JSONObject o) throws Exception {
      name = o.getString("name");
      type = o.getString("type");
      category = o.getString("category");
      lat = o.getDouble("lat");
      lon = o.getDouble("lon");
      JSONObject a = o.optJSONObject("attributes");
      if (a != null) {
        for (Iterator<String> keys = a.keys(); keys.hasNext();) {
          String key = keys.next();
          attributes.put(key, a.getString(key));
        }
      }
    }
  }

  private static List<ChartObject> all;

  private ChartObjects() {
  }

  public static synchronized List<ChartObject> all() {
    if (all == null) {
      try (InputStream in = ChartObjects.class.getResourceAsStream("/chart-objects.json")) {
        JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        List<ChartObject> objects = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
          objects.add(new ChartObject(array.getJSONObject(i)));
        }
        all = objects;
      } catch (Exception e) {
        throw new IllegalStateException("chart-objects.json", e);
      }
    }
    return all;
  }

  /** Great-circle distance in metres. */
  public static double distance(double lat1, double lon1, double lat2, double lon2) {
    double p1 = Math.toRadians(lat1);
    double p2 = Math.toRadians(lat2);
    double dp = p2 - p1;
    double dl = Math.toRadians(lon2 - lon1);
    double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(h));
  }
}
