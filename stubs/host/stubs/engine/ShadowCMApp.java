package stubs.engine;

import com.ralnoza.mapsmanager.app.swig.CMAppService;
import com.ralnoza.mapsmanager.app.swig.CMAppSystemInfo;
import com.ralnoza.mapsmanager.app.swig.CMAppSystemManagement;
import com.ralnoza.mapsmanager.app.swig.cmappJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native maps manager service (CMAppService): it keeps the system info director
 * it is made with; start() reads the store and web server from it, as the native service does
 * before it talks to the store, and remembers that it runs; the content system then reports that
 * its service is up. It downloads nothing, so the standby director is never called.
 */
@Implements(cmappJNI.class)
public class ShadowCMApp {

  public static final class Service {
    final CMAppSystemInfo info;
    public boolean started;
    public String storeUrl;
    public String webUrl;

    Service(CMAppSystemInfo info) {
      this.info = info;
    }
  }

  /** The last maps service made in this run, or null. */
  public static Service last() {
    return Engine.single(Services.class).last;
  }

  static final class Services {
    Service last;
  }

  @Implementation
  protected static long new_CMAppService(long ip, CMAppSystemInfo info, long mp, CMAppSystemManagement management) {
    Service service = new Service(info);
    Engine.single(Services.class).last = service;
    return Engine.put(service);
  }

  @Implementation
  protected static void CMAppService_start(long p, CMAppService s) {
    Service service = Engine.get(p);
    service.storeUrl = cmappJNI.SwigDirector_CMAppSystemInfo_getStoreUrl(service.info);
    service.webUrl = cmappJNI.SwigDirector_CMAppSystemInfo_getWebUrl(service.info);
    service.started = true;
    ShadowCSController.serviceUp();
  }

  @Implementation
  protected static void delete_CMAppService(long p) {
    Engine.remove(p);
  }
}
