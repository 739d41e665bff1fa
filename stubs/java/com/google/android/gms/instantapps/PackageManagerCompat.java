// Stand-in for Play Instant Apps' PackageManagerCompat (play-services-instantapps is not served). The
// instant-app state comes from the platform PackageManager; the cookie is kept by this process, since
// no Play services store it on this machine.
package com.google.android.gms.instantapps;

import android.content.pm.PackageManager;

public class PackageManagerCompat {
    private static byte[] cookie;

    private final PackageManager packageManager;

    PackageManagerCompat(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public boolean isInstantApp() {
        return packageManager.isInstantApp();
    }

    public int getInstantAppCookieMaxSize() {
        return packageManager.getInstantAppCookieMaxBytes();
    }

    public byte[] getInstantAppCookie() {
        synchronized (PackageManagerCompat.class) {
            return cookie == null ? null : cookie.clone();
        }
    }

    public boolean setInstantAppCookie(byte[] value) {
        synchronized (PackageManagerCompat.class) {
            cookie = value == null ? null : value.clone();
        }
        return true;
    }
}
