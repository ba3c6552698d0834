/*
 * Carries the result code, token and secret of an authentication reply. isValid accepts it only
 * when the code is 1 and the token is non-empty, so a token that arrives with result 0 still
 * counts as invalid.
 */
package com.ralnoza.plan2nav.model;

import android.text.TextUtils;

public final class AuthResponse
  extends BaseEntity
{
  private String secret;
  private String token;
  private int result = 0;
  
  public AuthResponse()
  {
    this(0);
  }
  
  public AuthResponse(int code) {}
  
  public final int getResult()
  {
    return result;
  }
  
  public final String getSecret()
  {
    return secret;
  }
  
  public final String getToken()
  {
    return token;
  }
  
  public final boolean isValid()
  {
    return (result == 1) && (!TextUtils.isEmpty(token));
  }
  
  public final void setResult(int value)
  {
    result = value;
  }
  
  public final void setSecret(String value)
  {
    secret = value;
  }
  
  public final void setToken(String value)
  {
    token = value;
  }
  
  @Override
  public final String toString()
  {
    // The secret is left out of this text.
    return "result: " + result + ", token: " + token;
  }
}
