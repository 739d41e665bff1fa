// Stand-in for Firebase Auth's second-factor enrollment record (firebase-auth is not served): the
// enrollment id, its name and time, and the phone or TOTP details.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafq {
    private final String enrollmentId, displayName, phoneInfo;
    private final long enrolledAt;
    private final Object totpInfo;

    public zzafq(String enrollmentId, String displayName, long enrolledAt, String phoneInfo, Object totpInfo) {
        this.enrollmentId = enrollmentId; this.displayName = displayName; this.enrolledAt = enrolledAt;
        this.phoneInfo = phoneInfo; this.totpInfo = totpInfo;
    }

    public long zza() { return enrolledAt; }
    public Object zzb() { return totpInfo; }
    public String zzc() { return displayName; }
    public String zzd() { return enrollmentId; }
    public String zze() { return phoneInfo; }
}
