/*
 * Turns CpuInfo into a short-key map. "c" holds the shared props, "r" holds the per-core pairs
 * that every core repeats, and "u" holds each core's remaining pairs.
 */
package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.CpuInfo

internal object CpuInfoToMap : Function1<CpuInfo, Map<String, Any?>> {
    override fun invoke(p1: CpuInfo): Map<String, Any?> {
        val allCores = p1.perProcessorProps.size
        // Entries that every core reports with the same value
        val commonCpuInfo = p1.perProcessorProps.flatten()
            .groupBy { it }
            .filter { it.value.size == allCores }
            .map { it.key }
        // Example: cores [(a,1),(b,x)] and [(a,1),(b,y)] give common [(a,1)] and keys {a}, leaving
        // per-core lists [(b,x)] and [(b,y)].
        val commonInfoKeys = commonCpuInfo.map { it.first }.toSet()
        val singleCoreInfo = p1.perProcessorProps.map { source ->
            source.filter { it.first !in commonInfoKeys }
        }
        return mapOf(
            "c" to p1.commonProps.toMap(),
            "r" to commonCpuInfo.toMap(),
            "u" to singleCoreInfo.map { it.toMap() }
        )
    }
}
