/*
 * Computes the fingerprint once, at construction, by hashing the text of data with the hasher from
 * the source's configuration, which must be a FingerprintConfiguration.
 */
package fingerprint

import fingerprinting.FingerprintSource

class FingerprintResult(@JvmField val source: FingerprintSource, data: StringBuilder) {

    @JvmField
    val fingerprint: String

    init {
        val configuration = source.configuration as FingerprintConfiguration
        fingerprint = configuration.hasher.hashString(data.toString())
    }
}
