package com.jallelin.resultpage.ui.compose

import androidx.compose.material.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

/**
 * Action slot of the snackbar: a button that runs [action] and shows [actionText].
 */
internal class SnackBarAction(
    private val dirty: Int,
    private val actionText: String,
    private val action: () -> Unit,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3. The button is skipped only when they equal exactly 2
        // and `H()` is true.
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            val composerImpl = composer as o_2
            val actionChanged = composerImpl.h(action)
            // `k_2.a` is the marker for an empty slot, as checked below.
            var onClick = composerImpl.R()
            // The remembered click handler is replaced only when the action changed or none is stored yet
            if (actionChanged || onClick === k_2.a) {
                onClick = SnackBarActionClick(action)
                // This stores the new handler, so later runs reuse the same instance while
                // `action` is unchanged.
                composerImpl.m0(onClick)
            }
            // This cast fails if the slot held a value that is not a function.
            f_2.c(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.b_2.b(
                    composerImpl,
                    761960079,
                    SnackBarActionLabel(actionText, dirty),
                ),
                composerImpl,
                805306368,
                510,
            )
        }
    }
}
