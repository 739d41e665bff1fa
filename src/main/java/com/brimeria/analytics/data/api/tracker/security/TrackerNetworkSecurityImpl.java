package com.brimeria.analytics.data.api.tracker.security;

/**
 * These are native methods, so calls fail unless the backing library is already loaded.
 */
public final class TrackerNetworkSecurityImpl {
    public native String host();

    public native String scheme();

    public native String trackerPath();
}
