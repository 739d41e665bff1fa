package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.d0_2

internal object BuildInfoToPairs : Function1<d0_2, Map<String, Any?>> {
    override fun invoke(p1: d0_2): Map<String, Any?> {
        // Key "s" takes field a and key "v" takes field b.
        return mapOf(
            "s" to p1.a,
            "v" to p1.b
        )
    }
}
