// Stand-in for Firebase Auth's GithubAuthCredential (firebase-auth is not served): the github.com tokens.
package com.google.firebase.auth;

public class GithubAuthCredential extends AuthCredential {
    public final String d;

    GithubAuthCredential(String token) {
        this.d = token;
    }

    @Override
    public String getProvider() {
        return "github.com";
    }
}
