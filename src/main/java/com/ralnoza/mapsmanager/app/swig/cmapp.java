/*
 * Empty class with no members; it holds no state or behavior.
 */
package com.ralnoza.mapsmanager.app.swig;

public class cmapp {
}
