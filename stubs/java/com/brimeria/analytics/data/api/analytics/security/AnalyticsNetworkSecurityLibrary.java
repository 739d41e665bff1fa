// Stand-in for the native library "analytics-network-security" (a .so that no registry serves), which
// answered AnalyticsNetworkSecurityImpl's host, scheme and path. Here they come from settings that point
// at this machine: the system properties "stubs.host" (host[:port]; default the loopback host name),
// "stubs.scheme" (default http) and "stubs.analytics.path" (default analytics).
package com.brimeria.analytics.data.api.analytics.security;

import java.net.InetAddress;

final class AnalyticsNetworkSecurityLibrary {
    private AnalyticsNetworkSecurityLibrary() {
    }

    static String host() {
        return System.getProperty("stubs.host", InetAddress.getLoopbackAddress().getHostName());
    }

    static String scheme() {
        return System.getProperty("stubs.scheme", "http");
    }

    static String path() {
        return System.getProperty("stubs.analytics.path", "analytics");
    }
}
