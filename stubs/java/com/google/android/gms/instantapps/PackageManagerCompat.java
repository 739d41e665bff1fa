// Stand-in for Play Instant Apps' PackageManagerCompat (play-services-instantapps is not served): it
// hands the calls on to the platform PackageManager.
package com.google.android.gms.instantapps;

import android.content.pm.PackageManager;

public class PackageManagerCompat {
    private final PackageManager packageManager;

    PackageManagerCompat(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public boolean isInstantApp() {
        return packageManager.isInstantApp();
    }

    public byte[] getInstantAppCookie() {
        return packageManager.getInstantAppCookie();
    }

    public boolean setInstantAppCookie(byte[] cookie) {
        try {
            packageManager.updateInstantAppCookie(cookie);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
