package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import com.brimeria.ldp.ui.theme.c_2

internal class AddressInfoButtonText(
    private val addressButtonTextId: Int,
) : Function3<w0_2, Composer, Int, Unit> {

    override fun invoke(
        rowScope: w0_2,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change flags: skip the body when nothing relevant changed
        val dirty = if ((changed and 0xe) == 0) {
            // If the caller sent no flag for the row scope, the composer is asked: 4 means the
            // scope changed, 2 means it is the same.
            changed or (if ((composer as n_2).h(rowScope)) 4 else 2)
        } else {
            changed
        }
        // Skipping needs every checked flag to say unchanged and the composer to allow skipping;
        // otherwise the text is emitted.
        if ((dirty and 0x5b) == 18 && (composer as n_2).I()) {
            (composer as n_2).W()
        } else {
            val text = lq.a_2.F(addressButtonTextId, composer)
            val modifier = VerticalAlignElement(androidx.compose.ui.a_2.l)
            val composerImpl = composer as n_2
            composerImpl.b0(1989121483)
            val typography = composerImpl.n(com.brimeria.ldp.ui.theme.h_2.b) as c_2
            composerImpl.w(false)
            x2_2.b(
                text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.b, composer, 0, 0, 65532,
            )
        }
    }
}
