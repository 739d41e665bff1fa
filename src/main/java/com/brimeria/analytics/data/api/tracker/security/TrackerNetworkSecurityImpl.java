package com.brimeria.analytics.data.api.tracker.security;

/**
 * Answers from the stand-in for its native library (stubs/), which reads settings.
 */
public final class TrackerNetworkSecurityImpl {
    public String host() { return TrackerNetworkSecurityLibrary.host(); }

    public String scheme() { return TrackerNetworkSecurityLibrary.scheme(); }

    public String trackerPath() { return TrackerNetworkSecurityLibrary.path(); }
}
