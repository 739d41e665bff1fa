// Stand-in for the native library "tracker-network-security" (a .so that no registry serves), which
// answered TrackerNetworkSecurityImpl's host, scheme and path. Here they come from the one setting that
// points the app's back-ends at this machine, the system property "app.backend.url" (for example
// http://127.0.0.1:8080); unset, the loopback host over http. The path is "tracker".
package com.brimeria.analytics.data.api.tracker.security;

import java.net.InetAddress;
import java.net.URI;

final class TrackerNetworkSecurityLibrary {
    private TrackerNetworkSecurityLibrary() {
    }

    private static URI backend() {
        String url = System.getProperty("app.backend.url");
        return url == null ? URI.create("http://" + InetAddress.getLoopbackAddress().getHostName()) : URI.create(url);
    }

    static String host() {
        return backend().getAuthority();
    }

    static String scheme() {
        return backend().getScheme();
    }

    static String path() {
        return "tracker";
    }
}
