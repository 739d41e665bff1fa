// Stand-in for fingerprintjs-android's StabilityLevel (com.fingerprintjs.android:fingerprint, not
// served by any registry): how stable a device signal is, from most to least stable.
package com.fingerprintjs.android.fingerprint.signal_providers;

public enum StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE
}
