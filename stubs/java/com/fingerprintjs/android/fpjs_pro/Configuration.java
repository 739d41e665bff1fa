// Stand-in for the Fingerprint Pro Android SDK's Configuration (com.fingerprintjs.android:pro, not
// served by any registry). Its regions' endpoint is this machine: the URL set by the system property
// "stubs.fingerprint.url", else http://<stubs.host> (stubs.host defaults to the loopback host name).
package com.fingerprintjs.android.fpjs_pro;

import java.net.InetAddress;

public class Configuration {
    private Configuration() {
    }

    public enum Region {
        US;

        public String getEndpointUrl() {
            String host = System.getProperty("stubs.host", InetAddress.getLoopbackAddress().getHostName());
            return System.getProperty("stubs.fingerprint.url", "http://" + host);
        }
    }
}
