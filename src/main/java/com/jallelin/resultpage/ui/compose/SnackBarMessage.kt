package com.jallelin.resultpage.ui.compose

import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2

/**
 * Message slot of the snackbar: shows [message], or [errorMessage] when there is none.
 */
internal class SnackBarMessage(
    private val message: String?,
    private val errorMessage: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            // Only a null `message` falls back to `errorMessage`. An empty `message` is shown as
            // it is.
            x2_2.b(
                message ?: errorMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070,
            )
        }
    }
}
