package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.CpuInfo

internal object IsDefaultCpuInfo : Function1<CpuInfo, Boolean> {
    override fun invoke(p1: CpuInfo): Boolean {
        // Compares with CpuInfo.EMPTY using equals, so an equal instance also matches.
        return p1 == CpuInfo.EMPTY
    }
}
