package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.SensorData

internal object BuildInfoToPairs : Function1<SensorData, Map<String, Any?>> {
    override fun invoke(p1: SensorData): Map<String, Any?> {
        // Key "s" takes the sensor name and key "v" the vendor name.
        return mapOf(
            "s" to p1.sensorName,
            "v" to p1.vendorName
        )
    }
}
