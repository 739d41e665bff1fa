// Stand-in for Play Instant Apps (com.google.android.gms:play-services-instantapps, not served by any
// registry). Whether this is an instant app comes from the platform PackageManager,
// as in the Play library.
package com.google.android.gms.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }

    public static PackageManagerCompat getPackageManagerCompat(Context context) {
        return new PackageManagerCompat(context.getPackageManager());
    }
}
