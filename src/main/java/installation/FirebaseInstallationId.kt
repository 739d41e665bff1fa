/*
 * Holds an installation id and auth token, either of which may be null, and compares instances by
 * value.
 */
package installation

/**
 * A class for storing a Firebase Installation identifier and token.
 */
internal class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseInstallationId) return false

        // Two instances are equal only when both fields match, and two nulls count as a match.
        if (fid != other.fid) return false
        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, which matches equals.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
