package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.layout.l1_2
import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2

/**
 * Content of the snackbar's action button: the [actionText].
 */
internal class SnackBarActionLabel(
    private val actionText: String,
    private val dirty: Int,
) : Function3<l1_2, Composer, Int, Unit> {
    override fun invoke(buttonScope: l1_2, composer: Composer, changed: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6. Skipping needs exactly bit 4 and a true `H()`.
        if ((changed and 0x51) == 16 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            // The change bits for `actionText` are taken from `dirty`. For example, `dirty =
            // 0x1C00` gives `(0x1C00 shr 9) and 0xe = 0xE`.
            x2_2.b(
                actionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, (dirty shr 9) and 0xe, 0, 131070,
            )
        }
    }
}
