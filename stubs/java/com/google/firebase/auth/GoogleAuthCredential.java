// Stand-in for Firebase Auth's GoogleAuthCredential (firebase-auth is not served): the google.com tokens.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public final String d;
    public final String e;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.d = idToken;
        this.e = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}
