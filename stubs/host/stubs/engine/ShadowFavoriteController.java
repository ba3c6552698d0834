/*
 * Keeps the run's Favorites through Engine.single and locks that object around each read or change
 * of it. Ids count up from 1 and are not handed out again after a delete. updateFavorite keeps the
 * position and time and replaces the name, description and colour, and does nothing for an unknown
 * id. A handle that resolves to null reads as a favourite with zero numbers and a null name and
 * description.
 */
package stubs.engine;

import com.ralnoza.swig.favoritecontroller.Favorite;
import com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface;
import com.ralnoza.swig.favoritecontroller.JFavoriteVector;
import com.ralnoza.swig.favoritecontroller.favorite_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native favourite controller: it keeps the favourites of a run (add, update,
 * delete, list, get) with the fields addFavorite passes, in the proxy's argument order
 * (latitude, longitude, name, description, time, colour), and finds the one whose pin lies under
 * a tap, placed on the screen by the position-and-range controller.
 */
@Implements(favorite_controllerJNI.class)
public class ShadowFavoriteController {

  /** One favourite, as Favorite's getters read it. */
  static final class Fav {
    final int id;
    final double latitude;
    final double longitude;
    final String name;
    final String desc;
    final long time;
    final int color;

    Fav(int id, double latitude, double longitude, String name, String desc, long time, int color) {
      this.id = id;
      this.latitude = latitude;
      this.longitude = longitude;
      this.name = name;
      this.desc = desc;
      this.time = time;
      this.color = color;
    }
  }

  /** The favourites of the run, by id in the order they were added. */
  static final class Favorites {
    final Map<Integer, Fav> byId = new LinkedHashMap<>();
    int nextId = 1;
  }

  private static Favorites store() {
    return Engine.single(Favorites.class);
  }

  private static Fav fav(long handle) {
    Fav f = Engine.get(handle);
    return f != null ? f : new Fav(0, 0, 0, null, null, 0, 0);
  }

  @Implementation
  protected static String FavoriteControllerInterface_getID(long p, FavoriteControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static int FavoriteControllerInterface_addFavorite(long p, FavoriteControllerInterface c, double latitude,
      double longitude, String name, String desc, long time, int color) {
    Favorites s = store();
    synchronized (s) {
      int id = s.nextId++;
      s.byId.put(id, new Fav(id, latitude, longitude, name, desc, time, color));
      return id;
    }
  }

  @Implementation
  protected static void FavoriteControllerInterface_updateFavorite(long p, FavoriteControllerInterface c, int id,
      String name, String desc, int color) {
    Favorites s = store();
    synchronized (s) {
      Fav old = s.byId.get(id);
      if (old != null) {
        s.byId.put(id, new Fav(id, old.latitude, old.longitude, name, desc, old.time, color));
      }
    }
  }

  @Implementation
  protected static void FavoriteControllerInterface_deleteFavorite(long p, FavoriteControllerInterface c, int id) {
    Favorites s = store();
    synchronized (s) {
      s.byId.remove(id);
    }
  }

  @Implementation
  protected static void FavoriteControllerInterface_getFavoriteList(long p, FavoriteControllerInterface c, long v,
      JFavoriteVector vector) {
    Favorites s = store();
    List<Fav> list = Engine.get(v);
    synchronized (s) {
      list.clear();
      list.addAll(s.byId.values());
    }
  }

  /** Takes the id that detectClicked returns. */
  @Implementation
  protected static long FavoriteControllerInterface_getFavorite(long p, FavoriteControllerInterface c, int id) {
    Favorites s = store();
    synchronized (s) {
      Fav f = s.byId.get(id);
      return f == null ? 0 : Engine.put(f);
    }
  }

  /** The id of the nearest favourite within MapTap.RADIUS pixels of (x, y), else -1. */
  @Implementation
  protected static int FavoriteControllerInterface_detectClicked(long p, FavoriteControllerInterface c, int x, int y) {
    Favorites s = store();
    List<Fav> all;
    synchronized (s) {
      all = new ArrayList<>(s.byId.values());
    }
    Fav found = MapTap.at(x, y).nearest(all, f -> f.latitude, f -> f.longitude);
    return found == null ? -1 : found.id;
  }

  @Implementation
  protected static long new_JFavoriteVector() {
    return Engine.put(new ArrayList<Fav>());
  }

  @Implementation
  protected static int JFavoriteVector_size(long v, JFavoriteVector vector) {
    List<Fav> list = Engine.get(v);
    return list.size();
  }

  @Implementation
  protected static long JFavoriteVector_get(long v, JFavoriteVector vector, int index) {
    List<Fav> list = Engine.get(v);
    return Engine.put(list.get(index));
  }

  @Implementation protected static int Favorite_getFavoriteId(long f, Favorite w) { return fav(f).id; }
  @Implementation protected static double Favorite_getLatitude(long f, Favorite w) { return fav(f).latitude; }
  @Implementation protected static double Favorite_getLongitude(long f, Favorite w) { return fav(f).longitude; }
  @Implementation protected static String Favorite_getName(long f, Favorite w) { return fav(f).name; }
  @Implementation protected static String Favorite_getDesc(long f, Favorite w) { return fav(f).desc; }
  @Implementation protected static long Favorite_getTime(long f, Favorite w) { return fav(f).time; }
  @Implementation protected static int Favorite_getColor(long f, Favorite w) { return fav(f).color; }
}
