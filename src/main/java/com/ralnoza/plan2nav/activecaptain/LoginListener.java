/*
 * Receives LoginRequest's outcome on the main thread: a valid AuthResponse, or a failure.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.AuthResponse;

public interface LoginListener {

    void onActiveCaptainLogin(AuthResponse response);

    void onActiveCaptainLoginFailed(AuthResponse response);
}
