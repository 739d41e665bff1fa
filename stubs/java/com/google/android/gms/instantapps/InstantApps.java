// Stand-in for Play Instant Apps (com.google.android.gms:play-services-instantapps, not served by any
// registry). The answers come from the platform's own PackageManager (instant-app state and cookie),
// which the Play library wraps.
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
