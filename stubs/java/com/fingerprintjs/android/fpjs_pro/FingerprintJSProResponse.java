// Stand-in for the Fingerprint Pro Android SDK's FingerprintJSProResponse (not served by any
// registry): the visitor id found for this device.
package com.fingerprintjs.android.fpjs_pro;

public class FingerprintJSProResponse {
    private final String visitorId;

    public FingerprintJSProResponse(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorId() {
        return visitorId;
    }
}
