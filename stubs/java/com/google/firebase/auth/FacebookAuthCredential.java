// Stand-in for Firebase Auth's FacebookAuthCredential (firebase-auth is not served): the facebook.com tokens.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    public final String d;

    FacebookAuthCredential(String accessToken) {
        this.d = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }
}
