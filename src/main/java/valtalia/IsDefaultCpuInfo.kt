package valtalia

import com.fingerprintjs.android.fingerprint.info_providers.h_2

internal object IsDefaultCpuInfo : Function1<h_2, Boolean> {
    override fun invoke(p1: h_2): Boolean {
        // Compares with h_2.c using equals, so an equal instance also matches.
        return p1 == h_2.c
    }
}
