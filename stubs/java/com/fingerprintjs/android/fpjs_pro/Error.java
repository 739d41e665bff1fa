// Stand-in for the Fingerprint Pro Android SDK's Error (not served by any registry): why no visitor
// id could be had.
package com.fingerprintjs.android.fpjs_pro;

public class Error {
    private final String description;

    public Error(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
