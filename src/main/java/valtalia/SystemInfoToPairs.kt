package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.s_2

internal object SystemInfoToPairs : Function1<s_2, Map<String, Any?>> {
    /**
     * The order is crossed: key "v" takes b and key "n" takes a.
     */
    override fun invoke(p1: s_2): Map<String, Any?> {
        return mapOf(
            "v" to p1.b,
            "n" to p1.a
        )
    }
}
