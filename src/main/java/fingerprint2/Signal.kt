/*
 * Base for a signal carrying index, optional version, stability level and value; subclasses must
 * define toString.
 */
package fingerprint2

import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel

abstract class Signal(
    val index: Int,
    val version: Int?,
    val stability: StabilityLevel,
    name: String?,
    label: String?,
    val value: Any?
) {
    abstract override fun toString(): String
}
