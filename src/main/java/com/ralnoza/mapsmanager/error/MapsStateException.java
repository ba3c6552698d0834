/*
 * Checked exception with no fields or constructors beyond the default.
 */
package com.ralnoza.mapsmanager.error;

public final class MapsStateException extends Exception
{
}
