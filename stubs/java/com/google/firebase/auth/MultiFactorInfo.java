// Stand-in for Firebase Auth's MultiFactorInfo (firebase-auth is not served): one enrolled second factor.
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
    private final String uid, displayName;
    private final long enrollmentTimestamp;

    MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid; this.displayName = displayName; this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public String getUid() { return uid; }
    public String getDisplayName() { return displayName; }
    public long getEnrollmentTimestamp() { return enrollmentTimestamp; }
    public abstract String getFactorId();
}
