/*
 * Describes the device to the native app layer. The constructor derives a device ID from a WiFi
 * hardware address and a telephony or Android ID, picks a working directory, and throws
 * MapsException when either is unavailable. Getters return fixed defaults, these stored values, or
 * URLs from the ServerConfig.servers row chosen by selectServer. Until selectServer matches a
 * name, that row is index 0.
 */
package com.ralnoza.mapsmanager.system;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ralnoza.mapsmanager.app.swig.CMAppSystemInfo;
import com.ralnoza.mapsmanager.error.MapsException;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public final class DeviceInfo extends CMAppSystemInfo
{
  private Application application = null;
  private String deviceId = null;
  private String model = Build.MODEL;
  private String os = "Android";
  private String osVersion = Build.VERSION.RELEASE;
  /**
   * Row of ServerConfig.servers used by getStoreUrl and getWebUrl; it only changes when
   * selectServer finds a match.
   */
  private int serverIndex = 0;
  private String type = "mobile";
  private String workingPath = null;

  /**
   * Can block for seconds while polling for a WiFi address, and may switch WiFi on, then back off
   * if it was off.
   */
  public DeviceInfo(Application application)
    throws MapsException
  {
    this.application = application;
    TelephonyManager telephonyManager = (TelephonyManager)this.application.getSystemService("phone");
    Log.i("", "calcDeviceID...");
    String macAddress;
    // From API 29 apps may neither switch WiFi nor read its hardware address.
    if (Build.VERSION.SDK_INT >= 29)
    {
      macAddress = null;
    }
    else if (Build.VERSION.SDK_INT >= 23)
    {
      macAddress = readMacFromInterfaces();
    }
    else
    {
      WifiManager wifiManager = (WifiManager)this.application.getSystemService("wifi");
      if (wifiManager != null)
      {
        boolean wifiEnabled = wifiManager.isWifiEnabled();
        if (!wifiEnabled)
          wifiManager.setWifiEnabled(true);
        // now starts at 0, so the first pass always runs. Polling repeats with no pause until an
        // address appears or more than 10000 ms have passed since start.
        long start = System.currentTimeMillis();
        long now = 0L;
        macAddress = null;
        // poll for up to ten seconds until the adapter reports its address
        while (now - start <= 10000L)
        {
          WifiInfo connectionInfo = wifiManager.getConnectionInfo();
          if (connectionInfo != null)
            macAddress = connectionInfo.getMacAddress();
          now = System.currentTimeMillis();
          if (macAddress != null)
            break;
        }
        // WiFi is switched back off only when this code switched it on.
        if (!wifiEnabled)
          wifiManager.setWifiEnabled(false);
      }
      else
      {
        macAddress = null;
      }
      Log.i("MacAddress", "getWiFiMacAddressOldWay returns " + macAddress);
    }
    String telephonyId;
    // From API 29 the phone's device ID is refused to apps; the Android ID of the device stands in.
    if (Build.VERSION.SDK_INT >= 29)
      telephonyId = Settings.Secure.getString(this.application.getContentResolver(), Settings.Secure.ANDROID_ID);
    else if (telephonyManager != null)
      telephonyId = telephonyManager.getDeviceId();
    else
      telephonyId = null;
    // Only the case where both sources are null is refused; one of them is enough to go on.
    if ((telephonyId == null) && (macAddress == null))
      throw new MapsException("Exception, no valid device info available");
    // The address text and the ID are joined and upper-cased, e.g. "aa:bb" and "123" give
    // "AA:BB123".
    this.deviceId = ((macAddress + telephonyId).toUpperCase());
    // Releases starting with "2.2" use a fixed path. Others use the app's external files
    // directory, which is null when external storage is unavailable, and that case throws.
    if (Build.VERSION.RELEASE.startsWith("2.2"))
      this.workingPath = "/sdcard/mapsmanager";
    else
    {
      File externalFilesDir = this.application.getExternalFilesDir(null);
      if (externalFilesDir == null)
        throw new MapsException("Exception, external storage not available");
      this.workingPath = externalFilesDir.getAbsolutePath();
    }
  }

  /**
   * Spins until getWifiState equals state, logging each pass, and gives up once 10000 ms have
   * passed since entry.
   */
  private static void waitForWifiState(WifiManager wifiManager, int state, long timeout)
  {
    long start = System.currentTimeMillis();
    long now = start;
    while (wifiManager.getWifiState() != state)
    {
      Log.i("MacAddress", "Waiting for WiFi state..." + state);
      if (now - start >= 10000L)
        break;
      now = System.currentTimeMillis();
    }
  }

  /**
   * Collects column 0 of each row; the fixed length 4 matches the four rows ServerConfig.servers
   * holds.
   */
  public static String[] getServerNames()
  {
    String[] names = new String[4];
    for (int i = 0; i < ServerConfig.servers.length; i++)
      names[i] = ServerConfig.servers[i][0];
    return names;
  }

  /**
   * First looks for an interface named wlan* or eth* that has a hardware address. If none turns up
   * within 10 s, it picks an interface that exists only while WiFi is on. Bytes are written as
   * colon-separated hex and lower-cased, e.g. {0x0A, 0xFF} becomes "0A:FF:", then "0A:FF" after
   * the trailing colon is dropped, then "0a:ff".
   */
  private String readMacFromInterfaces()
  {
    try
    {
      WifiManager wifiManager = (WifiManager)this.application.getSystemService("wifi");
      if (wifiManager != null)
      {
        boolean wifiEnabled = wifiManager.isWifiEnabled();
        wifiManager.getConnectionInfo();
        // interfaces present while WiFi is off, used to find the one that appears once it is on
        List<NetworkInterface> interfacesWifiOff = null;
        if (!wifiEnabled)
        {
          // This snapshot is taken before WiFi is turned on, so interfaces that appear later can
          // be told apart.
          interfacesWifiOff = Collections.list(NetworkInterface.getNetworkInterfaces());
          wifiManager.setWifiEnabled(true);
        }
        long start = System.currentTimeMillis();
        List<NetworkInterface> interfaces = null;
        long now = 0L;
        String macAddress = null;
        while (now - start <= 10000L)
        {
          interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
          for (NetworkInterface networkInterface : interfaces)
          {
            String name = networkInterface.getName().toLowerCase();
            if ((!name.startsWith("wlan")) && (!name.startsWith("eth")))
              continue;
            StringBuilder builder = new StringBuilder();
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            if (hardwareAddress == null)
              continue;
            Log.i("MacAddress", "Found STD interface:" + networkInterface.getName());
            int length = hardwareAddress.length;
            for (int i = 0; i < length; i++)
            {
              byte value = hardwareAddress[i];
              builder.append(String.format("%02X:", new Object[] { Byte.valueOf(value) }));
            }
            if (builder.length() > 0)
            {
              int builderLength = builder.length();
              builder.deleteCharAt(builderLength - 1);
            }
            macAddress = builder.toString().toLowerCase();
            break;
          }
          now = System.currentTimeMillis();
          if (macAddress != null)
            break;
        }
        // With no named interface found, a WiFi-off snapshot is needed. If WiFi was already on, it
        // is switched off and the code waits for state 1 (WIFI_STATE_DISABLED) before the
        // snapshot, then switched on and waits for state 3 (WIFI_STATE_ENABLED).
        if (macAddress == null)
        {
          if (interfacesWifiOff == null)
          {
            wifiManager.setWifiEnabled(false);
            waitForWifiState(wifiManager, 1, 10000L);
            interfacesWifiOff = Collections.list(NetworkInterface.getNetworkInterfaces());
            wifiManager.setWifiEnabled(true);
            waitForWifiState(wifiManager, 3, 10000L);
          }
          // containsAll being false means at least one interface appeared only with WiFi on. The
          // first such interface whose name does not start with p2p and that has a hardware
          // address is taken.
          if ((interfaces != null) && (interfacesWifiOff != null) && (!interfacesWifiOff.containsAll(interfaces)))
          {
            Log.i("MacAddress", "STD interface not found");
            for (NetworkInterface networkInterface : interfaces)
            {
              if ((!interfacesWifiOff.contains(networkInterface)) && (!networkInterface.getName().toLowerCase().startsWith("p2p")))
              {
                StringBuilder builder = new StringBuilder();
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress != null)
                {
                  Log.i("MacAddress", "Found interface: " + networkInterface.getName());
                  int length = hardwareAddress.length;
                  for (int i = 0; i < length; i++)
                  {
                    byte value = hardwareAddress[i];
                    builder.append(String.format("%02X:", new Object[] { Byte.valueOf(value) }));
                  }
                  if (builder.length() > 0)
                  {
                    int builderLength = builder.length();
                    builder.deleteCharAt(builderLength - 1);
                  }
                  macAddress = builder.toString().toLowerCase();
                  break;
                }
              }
            }
          }
        }
        Log.i("MacAddress", "wifi was enabled " + wifiEnabled);
        // Restores WiFi to off only if it started off, whichever path found the address.
        if (!wifiEnabled)
          wifiManager.setWifiEnabled(false);
        Log.i("MacAddress", "getWiFiMacAddressNewWay returns " + macAddress);
        return macAddress;
      }
    }
    catch (Exception ignored)
    {
      // any failure while reading interfaces means no address is available
    }
    return null;
  }

  /**
   * Compares the name exactly against column 0 of each row. On no match it returns false and keeps
   * the previous index; a null name throws NullPointerException from equals.
   */
  public final boolean selectServer(String serverName)
  {
    boolean found = false;
    int i = 0;
    while (i < ServerConfig.servers.length)
    {
      if (serverName.equals(ServerConfig.servers[i][0]))
      {
        this.serverIndex = i;
        found = true;
        break;
      }
      else
      {
        i++;
      }
    }
    return found;
  }

  @Override
  public final String getBackgroundType()
  {
    return "background-lite";
  }

  @Override
  public final String getDefaultChartsCfgPath()
  {
    return getWorkingPath();
  }

  @Override
  public final String getDefaultInternalPort()
  {
    return "30800";
  }

  @Override
  public final String getDefaultPassword()
  {
    return "guest";
  }

  @Override
  public final String getDefaultUserName()
  {
    return "guest@mail.example";
  }

  @Override
  public final String getDefaultWWWListeningPort()
  {
    return "30801";
  }

  @Override
  public final String getDefaultWWWRoot()
  {
    return getWorkingPath() + "/www";
  }

  @Override
  public final String getDeviceId()
  {
    return this.deviceId;
  }

  @Override
  public final String getDeviceName()
  {
    return "Android default name";
  }

  @Override
  public final String getModel()
  {
    return this.model;
  }

  @Override
  public final String getOS()
  {
    return this.os;
  }

  @Override
  public final String getOSVersion()
  {
    return this.osVersion;
  }

  /**
   * Gives the diagonal in inches as text, e.g. 1080x1920 pixels at 480 dpi each way gives 2.25 and
   * 4.0 inches, so about 4.59.
   */
  @Override
  public final String getScreenSize()
  {
    DisplayMetrics displayMetrics = this.application.getApplicationContext().getResources().getDisplayMetrics();
    float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
    float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
    return Float.toString((float)Math.sqrt(widthInches * widthInches + heightInches * heightInches));
  }

  @Override
  public final String getStoreUrl()
  {
    // Column 1 of the row chosen by selectServer; getWebUrl reads column 2 of the same row.
    return ServerConfig.servers[this.serverIndex][1];
  }

  @Override
  public final String getType()
  {
    return this.type;
  }

  @Override
  public final String getUpgradeTime()
  {
    return "0";
  }

  @Override
  public final String getWeatherAuthUrl()
  {
    return "0";
  }

  @Override
  public final String getWebUrl()
  {
    return ServerConfig.servers[this.serverIndex][2];
  }

  @Override
  public final String getWebViewType()
  {
    return "m4dViewer";
  }

  @Override
  public final String getWorkingPath()
  {
    return this.workingPath;
  }
}
