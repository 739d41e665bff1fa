package com.brimeria.analytics.data.api.analytics.security;

/**
 * These are native methods, so calling one before its library is loaded throws
 * UnsatisfiedLinkError.
 */
public final class AnalyticsNetworkSecurityImpl {
    public native String analyticsApiPath();

    public native String host();

    public native String scheme();
}
