/*
 * Callback that AnchorDriftService invokes when anchor monitoring stops.
 */
package com.ralnoza.plan2nav.service;

public interface AnchorDriftListener {
    public abstract void onAnchorStopped();
}
