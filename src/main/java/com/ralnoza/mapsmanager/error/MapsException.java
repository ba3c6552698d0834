package com.ralnoza.mapsmanager.error;

/**
 * Checked exception, so callers must catch or declare it; it carries only a message.
 */
public final class MapsException extends  Exception
{
  /**
   * Constructor
   * @param message - An exception message
   */
  public MapsException(String message)
  {
    super(message);
  }
}
