// Stand-in for the Fingerprint Pro Android SDK's Configuration (com.fingerprintjs.android:pro, not
// served by any registry). Its regions' endpoint is this machine: the URL set by the system property
// "app.backend.url" that points the app's back-ends here, else the loopback host over http.
package com.fingerprintjs.android.fpjs_pro;

import java.net.InetAddress;

public class Configuration {
    private Configuration() {
    }

    public enum Region {
        US;

        public String getEndpointUrl() {
            return System.getProperty("app.backend.url", "http://" + InetAddress.getLoopbackAddress().getHostName());
        }
    }
}
