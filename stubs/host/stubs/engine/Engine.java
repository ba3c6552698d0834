package stubs.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native engine's object table. The SWIG proxies hold a long pointer for every
 * native object; here a pointer is a handle into this table, whose values are the plain Java
 * state that the shadow classes beside this one keep. reset() forgets everything (a new run).
 */
public final class Engine {

  private static final Map<Long, Object> objects = new HashMap<>();
  private static final Map<Class<?>, Object> singles = new HashMap<>();
  private static long next = 1;

  private Engine() {
  }

  public static synchronized long put(Object state) {
    objects.put(next, state);
    return next++;
  }

  public static synchronized void set(long handle, Object state) {
    objects.put(handle, state);
  }

  @SuppressWarnings("unchecked")
  public static synchronized <T> T get(long handle) {
    return (T) objects.get(handle);
  }

  public static synchronized void remove(long handle) {
    objects.remove(handle);
  }

  /** The one state object of the given type in this run, made on first use. */
  @SuppressWarnings("unchecked")
  public static synchronized <T> T single(Class<T> type) {
    Object state = singles.get(type);
    if (state == null) {
      try {
        state = type.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      singles.put(type, state);
    }
    return (T) state;
  }

  /** Handles keep counting, so a late finalizer of an earlier run frees none of this one's. */
  public static synchronized void reset() {
    objects.clear();
    singles.clear();
  }
}
