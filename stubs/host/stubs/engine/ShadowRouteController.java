package stubs.engine;

import com.ralnoza.swig.routecontroller.JRouteInfoVector;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;
import com.ralnoza.swig.routecontroller.RouteControllerInterface;
import com.ralnoza.swig.routecontroller.RouteInfo;
import com.ralnoza.swig.routecontroller.RouteLocation;
import com.ralnoza.swig.routecontroller.Tuple2D;
import com.ralnoza.swig.routecontroller.route_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native route controller: it keeps the routes of a run (name, visibility, and
 * their locations by order; add, insert by reordering, delete, rename, show/hide, selected pin)
 * and, while click detection is on, finds the pin or the leg of a visible route under a tap,
 * placed on the chart by the position-and-range controller. Lengths, leg distances and bearings
 * are computed by the app from the positions listed here.
 */
@Implements(route_controllerJNI.class)
public class ShadowRouteController {

  /** One route location, as RouteLocation's getters read it. */
  static final class Loc {
    final int routeId;
    int order;
    final double latitude;
    final double longitude;

    Loc(int routeId, int order, double latitude, double longitude) {
      this.routeId = routeId;
      this.order = order;
      this.latitude = latitude;
      this.longitude = longitude;
    }
  }

  /** One route, as RouteInfo's getters read it. */
  static final class Route {
    final int id;
    String name;
    boolean visible = true;
    final List<Loc> locations = new ArrayList<>();

    Route(int id) {
      this.id = id;
      this.name = "Route " + id;
    }

    List<Loc> sorted() {
      List<Loc> list = new ArrayList<>(locations);
      list.sort(Comparator.comparingInt(l -> l.order));
      return list;
    }
  }

  /** A snapshot of a route for RouteInfo. */
  static final class Info {
    final int id;
    final String name;
    final boolean visible;

    Info(Route r) {
      id = r.id;
      name = r.name;
      visible = r.visible;
    }
  }

  /** The routes of the run by id, the click detection switch and the selected pin. */
  static final class Routes {
    final Map<Integer, Route> byId = new LinkedHashMap<>();
    int nextId = 1;
    boolean clickDetection;
    int selectedRoute = -1;
    int selectedOrder = -1;
  }

  static Routes store() {
    return Engine.single(Routes.class);
  }

  private static Route route(int id) {
    Route r = store().byId.get(id);
    return r != null ? r : new Route(id);
  }

  private static Loc find(Route r, int order) {
    for (Loc l : r.locations) {
      if (l.order == order) {
        return l;
      }
    }
    return null;
  }

  @Implementation
  protected static String RouteControllerInterface_getID(long p, RouteControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static synchronized int RouteControllerInterface_addRoute(long p, RouteControllerInterface c) {
    Routes s = store();
    Route r = new Route(s.nextId++);
    s.byId.put(r.id, r);
    return r.id;
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_addRouteLocation(long p, RouteControllerInterface c,
      int routeId, int order, double latitude, double longitude) {
    Route r = store().byId.get(routeId);
    if (r != null) {
      r.locations.add(new Loc(routeId, order, latitude, longitude));
    }
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_editRouteLocationOrder(long p, RouteControllerInterface c,
      int routeId, int order, int newOrder) {
    Loc l = find(route(routeId), order);
    if (l != null) {
      l.order = newOrder;
    }
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_deleteRouteLocation(long p, RouteControllerInterface c,
      int routeId, int order) {
    Route r = route(routeId);
    r.locations.remove(find(r, order));
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_deleteRoute(long p, RouteControllerInterface c, int routeId) {
    store().byId.remove(routeId);
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_setRouteName(long p, RouteControllerInterface c,
      int routeId, String name) {
    route(routeId).name = name;
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_setRouteVisibility(long p, RouteControllerInterface c,
      int routeId, boolean visible) {
    route(routeId).visible = visible;
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_setClickDetection(long p, RouteControllerInterface c,
      boolean on) {
    store().clickDetection = on;
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_selectPin(long p, RouteControllerInterface c,
      int routeId, int order) {
    store().selectedRoute = routeId;
    store().selectedOrder = order;
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_getRouteInfoList(long p, RouteControllerInterface c,
      long v, JRouteInfoVector vector) {
    List<Object> list = Engine.get(v);
    list.clear();
    for (Route r : store().byId.values()) {
      list.add(new Info(r));
    }
  }

  @Implementation
  protected static synchronized void RouteControllerInterface_getRouteLocationList(long p, RouteControllerInterface c,
      int routeId, long v, JRouteLocationVector vector) {
    List<Object> list = Engine.get(v);
    list.clear();
    Route r = store().byId.get(routeId);
    if (r != null) {
      list.addAll(r.sorted());
    }
  }

  /** (route id, order) of the nearest pin of a visible route under the tap, else (-1, -1). */
  @Implementation
  protected static synchronized long RouteControllerInterface_detectClickedPin(long p, RouteControllerInterface c,
      int x, int y) {
    double[] hit = {-1, -1};
    if (store().clickDetection) {
      List<Loc> pins = new ArrayList<>();
      for (Route r : store().byId.values()) {
        if (r.visible) {
          pins.addAll(r.locations);
        }
      }
      Loc found = MapTap.at(x, y).nearest(pins, l -> l.latitude, l -> l.longitude);
      if (found != null) {
        hit = new double[] {found.routeId, found.order};
      }
    }
    return Engine.put(hit);
  }

  /**
   * For a tap on a leg of a visible route: pin gets (route id, order of the leg's end point, where
   * a point is inserted), coords the position on the leg; else pin's first value is -1.
   */
  @Implementation
  protected static synchronized void RouteControllerInterface_detectClickedLine(long p, RouteControllerInterface c,
      int x, int y, long pin, Tuple2D pinWrapper, long coords, Tuple2D coordsWrapper) {
    double[] hit = {-1, -1};
    double[] at = {0, 0};
    MapTap tap = store().clickDetection ? MapTap.at(x, y) : null;
    if (tap != null) {
      for (Route r : store().byId.values()) {
        List<Loc> legs = r.visible ? r.sorted() : new ArrayList<Loc>();
        for (int i = 0; i + 1 < legs.size() && hit[0] == -1; i++) {
          Loc a = legs.get(i);
          Loc b = legs.get(i + 1);
          double t = tap.alongLeg(a.latitude, a.longitude, b.latitude, b.longitude);
          if (t >= 0) {
            hit = new double[] {r.id, b.order};
            at = new double[] {a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude)};
          }
        }
      }
    }
    Engine.set(pin, hit);
    Engine.set(coords, at);
  }

  @Implementation protected static long new_Tuple2D__SWIG_2() { return Engine.put(new double[] {0, 0}); }
  @Implementation protected static double Tuple2D_getFirst(long t, Tuple2D w) { return ((double[]) Engine.get(t))[0]; }
  @Implementation protected static double Tuple2D_getSecond(long t, Tuple2D w) { return ((double[]) Engine.get(t))[1]; }

  @Implementation protected static long new_JRouteInfoVector() { return Engine.put(new ArrayList<Info>()); }
  @Implementation protected static int JRouteInfoVector_size(long v, JRouteInfoVector w) { return ((List<?>) Engine.get(v)).size(); }
  @Implementation protected static long JRouteInfoVector_get(long v, JRouteInfoVector w, int i) { return Engine.put(((List<?>) Engine.get(v)).get(i)); }

  @Implementation protected static int RouteInfo_getId(long r, RouteInfo w) { return ((Info) Engine.get(r)).id; }
  @Implementation protected static String RouteInfo_getName(long r, RouteInfo w) { return ((Info) Engine.get(r)).name; }
  @Implementation protected static boolean RouteInfo_isVisible(long r, RouteInfo w) { return ((Info) Engine.get(r)).visible; }

  @Implementation protected static long new_JRouteLocationVector() { return Engine.put(new ArrayList<Loc>()); }
  @Implementation protected static int JRouteLocationVector_size(long v, JRouteLocationVector w) { return ((List<?>) Engine.get(v)).size(); }
  @Implementation protected static long JRouteLocationVector_get(long v, JRouteLocationVector w, int i) {
    Loc l = (Loc) ((List<?>) Engine.get(v)).get(i);
    return Engine.put(new Loc(l.routeId, l.order, l.latitude, l.longitude));
  }

  @Implementation protected static float RouteLocation_getLatitude(long l, RouteLocation w) { return (float) ((Loc) Engine.get(l)).latitude; }
  @Implementation protected static float RouteLocation_getLongitude(long l, RouteLocation w) { return (float) ((Loc) Engine.get(l)).longitude; }
  @Implementation protected static int RouteLocation_getOrder(long l, RouteLocation w) { return ((Loc) Engine.get(l)).order; }
  @Implementation protected static int RouteLocation_getRouteId(long l, RouteLocation w) { return ((Loc) Engine.get(l)).routeId; }
}
