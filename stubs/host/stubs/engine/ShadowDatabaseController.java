/*
 * Each long these shadows take or return is an Engine handle for a Java object (an Element, a
 * list, an int or long array), where the SWIG natives they replace take the address of a C++
 * object; the wrapper-object arguments go unread, as the generated natives leave them unread too.
 */
package stubs.engine;

import com.ralnoza.swig.databasecontroller.DatabaseElement;
import com.ralnoza.swig.databasecontroller.DatabaseQueryEvent;
import com.ralnoza.swig.databasecontroller.DatabaseQueryListener;
import com.ralnoza.swig.databasecontroller.InfoControllerInterface;
import com.ralnoza.swig.databasecontroller.JInfoVector;
import com.ralnoza.swig.databasecontroller.JPoint;
import com.ralnoza.swig.databasecontroller.JPredictionVector;
import com.ralnoza.swig.databasecontroller.NavDateTime_T;
import com.ralnoza.swig.databasecontroller.NavDate_T;
import com.ralnoza.swig.databasecontroller.NavTime_T;
import com.ralnoza.swig.databasecontroller.NearbyControllerInterface;
import com.ralnoza.swig.databasecontroller.SelectNearbyControllerInterface;
import com.ralnoza.swig.databasecontroller.database_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.engine.ChartObjects.ChartObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the native chart database (info, nearby and select-nearby controllers and their
 * values). Answers come from the invented chart objects of ChartObjects. A query is a stack of
 * levels: a result list (ListNoFather) whose element ids are list indexes, and next(id) opens one
 * object (Description, or TideStream for a tide station); back() goes up one level. The nearby
 * controller is initialized with (main controller id, search type, keyword): type "Categories"
 * takes the keyword as a category path, any other type ("All" for every type) matches names that
 * hold the keyword. Results are sorted by distance from the chart centre. The info controller takes
 * a tapped screen point. The select-nearby controller walks the category paths ("Services/Marinas"):
 * a level is a List of categories whose parent element is its category, at the chart centre; next
 * on a last-level category returns false and leaves its path as the query text. Queries call
 * their listeners with Started, then Ended. Coordinates are decimal-degree strings.
 */
@Implements(database_controllerJNI.class)
public class ShadowDatabaseController {

  /** A DatabaseElement's native state. */
  static final class Element {
    int id;
    String name = "";
    String latitude = "";
    String longitude = "";
    String description = "";
    String distance = "";

    Element copy() {
      Element e = new Element();
      e.id = id;
      e.name = name;
      e.latitude = latitude;
      e.longitude = longitude;
      e.description = description;
      e.distance = distance;
      return e;
    }
  }

  static final class Level {
    final List<ChartObject> objects = new ArrayList<>();
    final List<String> categories = new ArrayList<>();
    ChartObject object;
    String categoryPath = "";
  }

  static final class Query {
    final List<DatabaseQueryListener> listeners = new ArrayList<>();
    final List<Level> levels = new ArrayList<>();
    double lat;
    double lon;
    String queryText = "";
    final int[] tidalDate = {2000, 1, 1, 2, 0, 0, 0};

    Level top() {
      return levels.get(levels.size() - 1);
    }
  }

  static final class Queries {
    final Map<Long, Query> byController = new HashMap<>();
  }

  private static Query query(long controller) {
    return Engine.single(Queries.class).byController.computeIfAbsent(controller, k -> new Query());
  }

  private static String degrees(double value) {
    return String.format(Locale.US, "%.6f", value);
  }

  // ---- values ----

  @Implementation protected static int DatabaseElement_None_get() { return 0; }
  /**
   * Fixed enum values, where the SWIG natives read the C++ enum constants; fill, notifyListeners
   * and the Info shadow use the same numbers directly.
   */
  @Implementation protected static int DatabaseElement_List_get() { return 1; }
  @Implementation protected static int DatabaseQueryEvent_Started_get() { return 0; }

  @Implementation protected static long new_DatabaseElement__SWIG_0() { return Engine.put(new Element()); }
  @Implementation protected static long new_DatabaseElement__SWIG_1(long p, DatabaseElement e) { return Engine.put(element(p).copy()); }
  @Implementation protected static void delete_DatabaseElement(long p) { Engine.remove(p); }

  private static Element element(long p) {
    Element e = Engine.get(p);
    return e == null ? new Element() : e;
  }

  @Implementation protected static int DatabaseElement_getId(long p, DatabaseElement e) { return element(p).id; }
  @Implementation protected static String DatabaseElement_getName(long p, DatabaseElement e) { return element(p).name; }
  @Implementation protected static String DatabaseElement_getLatitude(long p, DatabaseElement e) { return element(p).latitude; }
  @Implementation protected static String DatabaseElement_getLongitude(long p, DatabaseElement e) { return element(p).longitude; }
  @Implementation protected static String DatabaseElement_getDescription(long p, DatabaseElement e) { return element(p).description; }
  @Implementation protected static String DatabaseElement_getDistance(long p, DatabaseElement e) { return element(p).distance; }

  @Implementation protected static long new_JInfoVector() { return Engine.put(new ArrayList<Element>()); }
  @Implementation protected static void delete_JInfoVector(long p) { Engine.remove(p); }

  private static List<Element> elements(long p) {
    return Engine.get(p);
  }

  @Implementation protected static int JInfoVector_size(long p, JInfoVector v) { return elements(p).size(); }
  @Implementation protected static long JInfoVector_get(long p, JInfoVector v, int i) { return Engine.put(elements(p).get(i).copy()); }

  @Implementation protected static long new_JPredictionVector() { return Engine.put(new ArrayList<Double>()); }
  @Implementation protected static void delete_JPredictionVector(long p) { Engine.remove(p); }

  private static List<Double> predictions(long p) {
    return Engine.get(p);
  }

  @Implementation protected static int JPredictionVector_size(long p, JPredictionVector v) { return predictions(p).size(); }
  @Implementation protected static double JPredictionVector_get(long p, JPredictionVector v, int i) { return predictions(p).get(i); }
  @Implementation protected static void JPredictionVector_clear(long p, JPredictionVector v) { predictions(p).clear(); }

  // NavDate_T is int[]{day, month, year}, NavTime_T int[]{hour, minute, second, msecond},
  // NavDateTime_T long[]{date handle, time handle}.
  @Implementation protected static long new_NavDate_T() { return Engine.put(new int[3]); }
  @Implementation protected static long new_NavTime_T() { return Engine.put(new int[4]); }
  /**
   * The date and the time each get a handle of their own, stored in the long pair, so date_get and
   * time_get can return those inner handles as a SWIG member getter returns the address of a
   * member inside the struct.
   */
  @Implementation protected static long new_NavDateTime_T() { return Engine.put(new long[] {Engine.put(new int[3]), Engine.put(new int[4])}); }
  @Implementation protected static void delete_NavDate_T(long p) { Engine.remove(p); }
  @Implementation protected static void delete_NavTime_T(long p) { Engine.remove(p); }

  @Implementation
  protected static void delete_NavDateTime_T(long p) {
    long[] parts = Engine.get(p);
    if (parts != null) {
      Engine.remove(parts[0]);
      Engine.remove(parts[1]);
    }
    Engine.remove(p);
  }

  private static int[] ints(long p) {
    return Engine.get(p);
  }

  @Implementation protected static void NavDate_T_day_set(long p, NavDate_T d, int v) { ints(p)[0] = v; }
  @Implementation protected static int NavDate_T_day_get(long p, NavDate_T d) { return ints(p)[0]; }
  @Implementation protected static void NavDate_T_month_set(long p, NavDate_T d, int v) { ints(p)[1] = v; }
  @Implementation protected static int NavDate_T_month_get(long p, NavDate_T d) { return ints(p)[1]; }
  @Implementation protected static void NavDate_T_year_set(long p, NavDate_T d, int v) { ints(p)[2] = v; }
  @Implementation protected static int NavDate_T_year_get(long p, NavDate_T d) { return ints(p)[2]; }
  @Implementation protected static void NavTime_T_hour_set(long p, NavTime_T t, int v) { ints(p)[0] = v; }
  @Implementation protected static int NavTime_T_hour_get(long p, NavTime_T t) { return ints(p)[0]; }
  @Implementation protected static void NavTime_T_minute_set(long p, NavTime_T t, int v) { ints(p)[1] = v; }
  @Implementation protected static int NavTime_T_minute_get(long p, NavTime_T t) { return ints(p)[1]; }
  @Implementation protected static void NavTime_T_second_set(long p, NavTime_T t, int v) { ints(p)[2] = v; }
  @Implementation protected static int NavTime_T_second_get(long p, NavTime_T t) { return ints(p)[2]; }
  @Implementation protected static void NavTime_T_msecond_set(long p, NavTime_T t, int v) { ints(p)[3] = v; }
  @Implementation protected static int NavTime_T_msecond_get(long p, NavTime_T t) { return ints(p)[3]; }

  @Implementation protected static long NavDateTime_T_date_get(long p, NavDateTime_T dt) { return ((long[]) Engine.get(p))[0]; }
  @Implementation protected static long NavDateTime_T_time_get(long p, NavDateTime_T dt) { return ((long[]) Engine.get(p))[1]; }

  @Implementation
  protected static void NavDateTime_T_date_set(long p, NavDateTime_T dt, long v, NavDate_T d) {
    System.arraycopy(ints(v), 0, ints(((long[]) Engine.get(p))[0]), 0, 3);
  }

  @Implementation
  protected static void NavDateTime_T_time_set(long p, NavDateTime_T dt, long v, NavTime_T t) {
    System.arraycopy(ints(v), 0, ints(((long[]) Engine.get(p))[1]), 0, 4);
  }

  private static void storeTidalDate(Query q, long dateTime) {
    long[] parts = Engine.get(dateTime);
    int[] d = ints(parts[0]);
    int[] t = ints(parts[1]);
    int[] to = q.tidalDate;
    to[0] = d[2];
    to[1] = d[1];
    to[2] = d[0];
    System.arraycopy(t, 0, to, 3, 4);
  }

  private static long newTidalDate(Query q) {
    long handle = new_NavDateTime_T();
    long[] parts = Engine.get(handle);
    int[] from = q.tidalDate;
    System.arraycopy(new int[] {from[2], from[1], from[0]}, 0, ints(parts[0]), 0, 3);
    System.arraycopy(from, 3, ints(parts[1]), 0, 4);
    return handle;
  }

  @Implementation protected static long new_DatabaseQueryEvent() { return Engine.put(new int[1]); }
  @Implementation protected static void delete_DatabaseQueryEvent(long p) { Engine.remove(p); }
  @Implementation protected static int DatabaseQueryEvent_status_get(long p, DatabaseQueryEvent e) { return ints(p)[0]; }
  @Implementation protected static void DatabaseQueryEvent_status_set(long p, DatabaseQueryEvent e, int v) { ints(p)[0] = v; }

  @Implementation protected static long new_DatabaseQueryListener(String name) { return Engine.put(name); }
  @Implementation protected static String DatabaseQueryListener_getName(long p, DatabaseQueryListener l) { return Engine.get(p); }

  @Implementation
  protected static long new_JPoint__SWIG_2(int x, int y) {
    return Engine.put(new int[] {x, y});
  }

  @Implementation protected static int JPoint_x(long p, JPoint pt) { return ints(p)[0]; }
  @Implementation protected static int JPoint_y(long p, JPoint pt) { return ints(p)[1]; }

  // ---- queries ----

  private static void notifyListeners(Query q) {
    for (int status = 0; status < 2; status++) {
      int[] event = {status};
      long handle = Engine.put(event);
      for (DatabaseQueryListener listener : new ArrayList<>(q.listeners)) {
        database_controllerJNI.SwigDirector_DatabaseQueryListener_onDatabaseQuery(listener, handle);
      }
      Engine.remove(handle);
    }
  }

  /** Fills the result list (or, with openOne, the one object found) of a new query. */
  private static void start(Query q, List<ChartObject> found, boolean openOne) {
    q.levels.clear();
    found.sort(Comparator.comparingDouble(o -> ChartObjects.distance(q.lat, q.lon, o.lat, o.lon)));
    Level level = new Level();
    level.objects.addAll(found);
    level.object = openOne && found.size() == 1 ? found.get(0) : null;
    q.levels.add(level);
    notifyListeners(q);
  }

  private static int fill(Query q, long elementPtr, long infoPtr) {
    List<Element> info = elements(infoPtr);
    Element element = element(elementPtr);
    if (q.levels.isEmpty()) {
      return 0;
    }
    Level level = q.top();
    if (level.object != null) {
      ChartObject o = level.object;
      element.name = o.name;
      element.latitude = degrees(o.lat);
      element.longitude = degrees(o.lon);
      element.distance = String.format(Locale.US, "%.3fkm", ChartObjects.distance(q.lat, q.lon, o.lat, o.lon) / 1000);
      StringBuilder description = new StringBuilder("<b>Type</b><br>" + o.type + "<br>");
      for (Map.Entry<String, String> a : o.attributes.entrySet()) {
        description.append("<b>").append(a.getKey()).append("</b><br>").append(a.getValue()).append("<br>");
      }
      element.description = description.toString();
      return "Tide station".equals(o.type) ? 5 : 3; // TideStream, Description
    }
    if (level.objects.isEmpty() && level.categories.isEmpty()) {
      return 0;
    }
    for (int i = 0; i < level.objects.size(); i++) {
      ChartObject o = level.objects.get(i);
      Element e = new Element();
      e.id = i;
      e.name = o.name;
      e.description = o.type;
      e.latitude = degrees(o.lat);
      e.longitude = degrees(o.lon);
      e.distance = String.format(Locale.US, "%.3fkm", ChartObjects.distance(q.lat, q.lon, o.lat, o.lon) / 1000);
      info.add(e);
    }
    for (int i = 0; i < level.categories.size(); i++) {
      Element e = new Element();
      e.id = i;
      e.name = level.categories.get(i);
      info.add(e);
    }
    if (!level.categories.isEmpty()) {
      element.name = level.categoryPath.substring(level.categoryPath.lastIndexOf('/') + 1);
      element.latitude = degrees(q.lat);
      element.longitude = degrees(q.lon);
      return 1; // List, under its category
    }
    return 2; // ListNoFather
  }

  private static boolean next(Query q, int id) {
    if (q.levels.isEmpty() || q.top().object != null || id < 0 || id >= q.top().objects.size()) {
      return false;
    }
    Level level = new Level();
    level.object = q.top().objects.get(id);
    q.levels.add(level);
    return true;
  }

  private static void back(Query q) {
    if (q.levels.size() > 1) {
      q.levels.remove(q.levels.size() - 1);
    }
  }

  private static String latitude(Query q) {
    return degrees(q.levels.isEmpty() || q.top().object == null ? q.lat : q.top().object.lat);
  }

  private static String longitude(Query q) {
    return degrees(q.levels.isEmpty() || q.top().object == null ? q.lon : q.top().object.lon);
  }

  /** A tide station's day: heights every three hours from 00 to 24 h, then high and low water. */
  private static String tidalStation(Query q, long predictionsPtr) {
    List<Double> out = predictions(predictionsPtr);
    if (q.levels.isEmpty() || q.top().object == null || !"Tide station".equals(q.top().object.type)) {
      return "";
    }
    Calendar day = Calendar.getInstance();
    day.clear();
    day.set(q.tidalDate[0], q.tidalDate[1] - 1, q.tidalDate[2]);
    double hours = day.getTimeInMillis() / 3600000.0;
    double high = -1e9;
    double low = 1e9;
    for (int i = 0; i <= 8; i++) {
      double height = 0.6 + 0.4 * Math.cos(2 * Math.PI * (hours + i * 3) / 12.42);
      out.add(height);
      high = Math.max(high, height);
      low = Math.min(low, height);
    }
    return String.format(Locale.US, "water_high\n%.2f\nwater_low\n%.2f", high, low);
  }

  private static void centreOnChart(Query q) {
    double[] centre = ShadowPositionAndRange.centre();
    q.lat = centre[0];
    q.lon = centre[1];
  }

  // Nearby

  @Implementation protected static String NearbyControllerInterface_getID(long p, NearbyControllerInterface c) { return ShadowControllerManager.id(p); }
  @Implementation protected static void NearbyControllerInterface_addListener(long p, NearbyControllerInterface c, long lp, DatabaseQueryListener l) { query(p).listeners.add(l); }
  @Implementation protected static void NearbyControllerInterface_removeListener(long p, NearbyControllerInterface c, long lp, DatabaseQueryListener l) { query(p).listeners.remove(l); }

  @Implementation
  protected static void NearbyControllerInterface_initialize(long p, NearbyControllerInterface c, String mainId, String type, String keyword) {
    Query q = query(p);
    centreOnChart(q);
    List<ChartObject> found = new ArrayList<>();
    for (ChartObject o : ChartObjects.all()) {
      boolean match = "Categories".equals(type) ? o.category.equals(keyword)
          : o.name.toLowerCase(Locale.US).contains(keyword.toLowerCase(Locale.US)) && ("All".equals(type) || o.type.equals(type));
      if (match) {
        found.add(o);
      }
    }
    start(q, found, false);
  }

  @Implementation protected static int NearbyControllerInterface_getDatabaseElements(long p, NearbyControllerInterface c, long e, DatabaseElement el, long i, JInfoVector iv) { return fill(query(p), e, i); }
  @Implementation protected static boolean NearbyControllerInterface_next(long p, NearbyControllerInterface c, int id) { return next(query(p), id); }
  @Implementation protected static void NearbyControllerInterface_back(long p, NearbyControllerInterface c) { back(query(p)); }
  @Implementation protected static String NearbyControllerInterface_getLatitude(long p, NearbyControllerInterface c) { return latitude(query(p)); }
  @Implementation protected static String NearbyControllerInterface_getLongitude(long p, NearbyControllerInterface c) { return longitude(query(p)); }
  @Implementation protected static String NearbyControllerInterface_getTidalStation(long p, NearbyControllerInterface c, long v, JPredictionVector pv) { return tidalStation(query(p), v); }
  @Implementation protected static long NearbyControllerInterface_getTidalDate(long p, NearbyControllerInterface c) { return newTidalDate(query(p)); }
  @Implementation protected static void NearbyControllerInterface_setTidalDate(long p, NearbyControllerInterface c, long d, NavDateTime_T dt) { storeTidalDate(query(p), d); }
  @Implementation protected static void delete_NearbyControllerInterface(long p) { Engine.single(Queries.class).byController.remove(p); }

  // Info

  @Implementation protected static String InfoControllerInterface_getID(long p, InfoControllerInterface c) { return ShadowControllerManager.id(p); }
  @Implementation protected static void InfoControllerInterface_addListener(long p, InfoControllerInterface c, long lp, DatabaseQueryListener l) { query(p).listeners.add(l); }
  @Implementation protected static void InfoControllerInterface_removeListener(long p, InfoControllerInterface c, long lp, DatabaseQueryListener l) { query(p).listeners.remove(l); }

  /** The objects within 30 pixels of the tapped point: one opens at once, several make a list. */
  @Implementation
  protected static void InfoControllerInterface_initialize(long p, InfoControllerInterface c, String mainId, long pointPtr, JPoint point) {
    Query q = query(p);
    int[] xy = ints(pointPtr);
    double[] at = ShadowPositionAndRange.screenToPosition(xy[0], xy[1]);
    q.lat = at[0];
    q.lon = at[1];
    double radius = 30 * ShadowPositionAndRange.metresPerPixel();
    List<ChartObject> found = new ArrayList<>();
    for (ChartObject o : ChartObjects.all()) {
      if (ChartObjects.distance(q.lat, q.lon, o.lat, o.lon) <= radius) {
        found.add(o);
      }
    }
    start(q, found, true);
  }

  /** A chart has something at every point: info where no object lies is an empty list (ListNoFather) at the tapped point. */
  @Implementation
  protected static int InfoControllerInterface_getDatabaseElements(long p, InfoControllerInterface c, long e, DatabaseElement el, long i, JInfoVector iv) {
    int type = fill(query(p), e, i);
    return type == 0 && !query(p).levels.isEmpty() ? 2 : type;
  }
  @Implementation protected static boolean InfoControllerInterface_next(long p, InfoControllerInterface c, int id) { return next(query(p), id); }
  @Implementation protected static void InfoControllerInterface_back(long p, InfoControllerInterface c) { back(query(p)); }
  @Implementation protected static String InfoControllerInterface_getLatitude(long p, InfoControllerInterface c) { return latitude(query(p)); }
  @Implementation protected static String InfoControllerInterface_getLongitude(long p, InfoControllerInterface c) { return longitude(query(p)); }
  @Implementation protected static String InfoControllerInterface_getTidalStation(long p, InfoControllerInterface c, long v, JPredictionVector pv) { return tidalStation(query(p), v); }
  @Implementation protected static long InfoControllerInterface_getTidalDate(long p, InfoControllerInterface c) { return newTidalDate(query(p)); }
  @Implementation protected static void InfoControllerInterface_setTidalDate(long p, InfoControllerInterface c, long d, NavDateTime_T dt) { storeTidalDate(query(p), d); }
  @Implementation protected static void delete_InfoControllerInterface(long p) { Engine.single(Queries.class).byController.remove(p); }

  // Select nearby: levels hold category names; categoryPath is the path of the shown level.

  private static void listCategories(Query q, String path) {
    Map<String, Boolean> names = new LinkedHashMap<>();
    for (ChartObject o : ChartObjects.all()) {
      if (path.isEmpty() || o.category.startsWith(path + "/")) {
        String rest = path.isEmpty() ? o.category : o.category.substring(path.length() + 1);
        names.put(rest.split("/")[0], Boolean.TRUE);
      }
    }
    Level level = new Level();
    level.categoryPath = path;
    level.categories.addAll(names.keySet());
    q.levels.add(level);
  }

  @Implementation protected static String SelectNearbyControllerInterface_getID(long p, SelectNearbyControllerInterface c) { return ShadowControllerManager.id(p); }

  @Implementation
  protected static void SelectNearbyControllerInterface_initialize(long p, SelectNearbyControllerInterface c, String mainId) {
    Query q = query(p);
    centreOnChart(q);
    q.levels.clear();
    q.queryText = "";
    listCategories(q, "");
  }

  @Implementation
  protected static boolean SelectNearbyControllerInterface_next(long p, SelectNearbyControllerInterface c, int id) {
    Query q = query(p);
    if (q.levels.isEmpty() || id < 0 || id >= q.top().categories.size()) {
      return false;
    }
    String parent = q.top().categoryPath;
    String path = parent.isEmpty() ? q.top().categories.get(id) : parent + "/" + q.top().categories.get(id);
    for (ChartObject o : ChartObjects.all()) {
      if (o.category.startsWith(path + "/")) {
        listCategories(q, path);
        return true;
      }
    }
    q.queryText = path;
    return false;
  }

  @Implementation protected static void SelectNearbyControllerInterface_back(long p, SelectNearbyControllerInterface c) { back(query(p)); }
  @Implementation protected static String SelectNearbyControllerInterface_getQueryText(long p, SelectNearbyControllerInterface c) { return query(p).queryText; }
  @Implementation protected static int SelectNearbyControllerInterface_getDatabaseElements(long p, SelectNearbyControllerInterface c, long e, DatabaseElement el, long i, JInfoVector iv) { return fill(query(p), e, i); }
  @Implementation protected static void delete_SelectNearbyControllerInterface(long p) { Engine.single(Queries.class).byController.remove(p); }
}
