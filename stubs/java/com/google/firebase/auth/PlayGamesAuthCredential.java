// Stand-in for Firebase Auth's PlayGamesAuthCredential (firebase-auth is not served): the playgames.google.com tokens.
package com.google.firebase.auth;

public class PlayGamesAuthCredential extends AuthCredential {
    public final String d;

    PlayGamesAuthCredential(String serverAuthCode) {
        this.d = serverAuthCode;
    }

    @Override
    public String getProvider() {
        return "playgames.google.com";
    }
}
