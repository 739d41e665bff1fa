package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.CameraInfo

internal object FingerprintInfoToPairs : Function1<CameraInfo, Map<String, Any?>> {
    /**
     * Short keys "n", "t" and "o" take the camera name, type and orientation in that order.
     */
    override fun invoke(p1: CameraInfo): Map<String, Any?> {
        return mapOf(
            "n" to p1.cameraName,
            "t" to p1.cameraType,
            "o" to p1.cameraOrientation
        )
    }
}
