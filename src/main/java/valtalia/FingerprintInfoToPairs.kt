package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.c_2

internal object FingerprintInfoToPairs : Function1<c_2, Map<String, Any?>> {
    /**
     * Short keys "n", "t" and "o" take fields a, b and c in that order.
     */
    override fun invoke(p1: c_2): Map<String, Any?> {
        return mapOf(
            "n" to p1.a,
            "t" to p1.b,
            "o" to p1.c
        )
    }
}
