// Stand-in for Firebase Auth's sign-in-with-credential request (firebase-auth is not served): the
// values a credential hands to the auth back end.
package com.google.android.gms.internal.firebase_auth_api;

public class zzags {
    public final String idToken, accessToken, providerId, oauthTokenSecret, authCode, tenantId, nonce, pendingToken;

    public zzags(String idToken, String accessToken, String providerId, String unused, String oauthTokenSecret,
            String authCode, String tenantId, String nonce, String pendingToken) {
        this.idToken = idToken; this.accessToken = accessToken; this.providerId = providerId;
        this.oauthTokenSecret = oauthTokenSecret; this.authCode = authCode; this.tenantId = tenantId;
        this.nonce = nonce; this.pendingToken = pendingToken;
    }
}
