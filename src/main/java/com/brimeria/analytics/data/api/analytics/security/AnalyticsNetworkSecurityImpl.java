package com.brimeria.analytics.data.api.analytics.security;

/**
 * Answers from the stand-in for its native library (stubs/), which reads settings.
 */
public final class AnalyticsNetworkSecurityImpl {
    public String analyticsApiPath() { return AnalyticsNetworkSecurityLibrary.path(); }

    public String host() { return AnalyticsNetworkSecurityLibrary.host(); }

    public String scheme() { return AnalyticsNetworkSecurityLibrary.scheme(); }
}
