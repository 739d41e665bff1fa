// Stand-in for the Fingerprint Pro Android SDK's Configuration (com.fingerprintjs.android:pro, not
// served by any registry). Its regions' endpoint is this machine: the URL set by the system property
// "app.backend.url" that points the app's back-ends here, else the loopback host over http.
package com.fingerprintjs.android.fpjs_pro;

import java.net.InetAddress;
import java.util.List;
import kotlin.Pair;

public class Configuration {
    private final String apiKey;
    private final String endpointUrl;

    public Configuration(String apiKey, Region region, String endpointUrl, boolean extendedResponseFormat,
            List<Pair<String, String>> integrationInfo) {
        this.apiKey = apiKey;
        this.endpointUrl = endpointUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public enum Region {
        US;

        public String getEndpointUrl() {
            return System.getProperty("app.backend.url", "http://" + InetAddress.getLoopbackAddress().getHostName());
        }
    }
}
