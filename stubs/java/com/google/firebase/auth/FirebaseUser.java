// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): an anonymous user.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return true;
    }

    /** An anonymous user has no name. */
    public String getDisplayName() {
        return null;
    }

    /** An anonymous user has no e-mail. */
    public String getEmail() {
        return null;
    }
}
