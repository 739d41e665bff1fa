// Stand-in for the native library "tracker-network-security" (a .so that no registry serves), which
// answered TrackerNetworkSecurityImpl's host, scheme and path. Here they come from settings that point
// at this machine: the system properties "stubs.host" (host[:port]; default the loopback host name),
// "stubs.scheme" (default http) and "stubs.tracker.path" (default tracker).
package com.brimeria.analytics.data.api.tracker.security;

import java.net.InetAddress;

final class TrackerNetworkSecurityLibrary {
    private TrackerNetworkSecurityLibrary() {
    }

    static String host() {
        return System.getProperty("stubs.host", InetAddress.getLoopbackAddress().getHostName());
    }

    static String scheme() {
        return System.getProperty("stubs.scheme", "http");
    }

    static String path() {
        return System.getProperty("stubs.tracker.path", "tracker");
    }
}
