// Stand-in for Firebase Auth's TotpMultiFactorInfo (firebase-auth is not served): an authenticator-app
// second factor.
package com.google.firebase.auth;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    private final Object totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }

    @Override public String getFactorId() { return "totp"; }
}
