/*
 * Holds the table of selectable servers that DeviceInfo reads by row index.
 */
package com.ralnoza.mapsmanager.system;

public abstract class ServerConfig
{
  /**
   * Each row is {name, store URL, web service URL}. selectServer matches column 0, and getStoreUrl
   * and getWebUrl read columns 1 and 2.
   */
  public static final String[][] servers = { { "Public4Customer", "https://shop.example/", "https://shop.example/webc-ws-frontend-prod/PublicDeviceService.svc/json" }, { "Debug", "https://staging.example/frontoffice-debug/", "https://staging.example/ws-frontend-debug/PublicDeviceService.svc/json" }, { "Private4Dev", "https://devel.example/project-public-test-dps/", "https://devel.example/dpsweb-wsfrontend-public-test/PublicDeviceService.svc/json" }, { "Public4Dev", "https://shop.example/project-public-test/", "https://shop.example/project-ws-frontend-public-test/PublicDeviceService.svc/json" } };
}
