// Stand-in for Firebase Auth's TwitterAuthCredential (firebase-auth is not served): the twitter.com tokens.
package com.google.firebase.auth;

public class TwitterAuthCredential extends AuthCredential {
    public final String d;
    public final String e;

    TwitterAuthCredential(String token, String secret) {
        this.d = token;
        this.e = secret;
    }

    @Override
    public String getProvider() {
        return "twitter.com";
    }
}
