// Stand-in for Firebase Auth's default OAuth credential (firebase-auth is not served): the provider,
// its tokens and, once built, the request that carries them.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzags;

public class zzf extends AuthCredential {
    public final String d;
    public final String e;
    public final String f;
    public final zzags g;
    public final String h;
    public final String i;
    public final String j;

    zzf(String provider, String idToken, String accessToken, zzags request, String nonce, String secret, String pendingToken) {
        d = provider; e = idToken; f = accessToken; g = request; h = nonce; i = secret; j = pendingToken;
    }

    @Override
    public String getProvider() {
        return d;
    }
}
