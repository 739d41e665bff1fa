package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.InputDeviceData

internal object SystemInfoToPairs : Function1<InputDeviceData, Map<String, Any?>> {
    /**
     * The order is crossed: key "v" takes the vendor and key "n" the name.
     */
    override fun invoke(p1: InputDeviceData): Map<String, Any?> {
        return mapOf(
            "v" to p1.vendor,
            "n" to p1.name
        )
    }
}
