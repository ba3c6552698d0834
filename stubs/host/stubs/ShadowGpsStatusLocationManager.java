package stubs;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Part of the host: Robolectric's LocationManager shadow refuses the GpsStatus listener on every
 * API level above 30, while the phone accepts it from an app built for an older SDK, as this one
 * is (the chart screen registers one whenever it starts GPS). This shadow takes the listener and
 * leaves the rest of Robolectric's LocationManager as it is.
 */
@Implements(LocationManager.class)
public class ShadowGpsStatusLocationManager extends ShadowLocationManager {

  private final Set<GpsStatus.Listener> gpsListeners = new HashSet<>();

  @Implementation
  @Override
  protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
    gpsListeners.add(listener);
    return true;
  }

  @Implementation
  @Override
  protected void removeGpsStatusListener(GpsStatus.Listener listener) {
    gpsListeners.remove(listener);
  }
}
