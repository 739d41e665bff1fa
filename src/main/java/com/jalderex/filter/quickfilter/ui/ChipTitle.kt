package com.jalderex.filter.quickfilter.ui

import androidx.compose.foundation.layout.t0_2
import androidx.compose.material.i2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import kotlin.jvm.internal.Lambda
import padding.PaddingModifiers

internal class ChipTitle(
    private val title: String,
    private val dirty: Int,
) : Lambda<Unit>(3), ((t0_2, j_2, Int) -> Unit) {
    override fun invoke(rowScope: t0_2, composer: j_2, changed: Int) {
        // With the row scope as a third argument, the skip check uses mask 0x51 against 16, not
        // 0xb against 2.
        if ((changed and 0x51) == 16 && (composer as n_2).B()) {
            composer.U()
        } else {
            // The flags take the title's bits from dirty, e.g. dirty 0x30 gives ((0x30 shr 3) and
            // 0xe) or 0x30 = 0x36.
            i2_2.e(
                title,
                PaddingModifiers.padding(androidx.compose.ui.j_2.d, 2f, 0.0f, 0.0f, 0.0f, 14),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                ((dirty shr 3) and 0xe) or 0x30,
                0,
                65532,
            )
        }
    }
}
