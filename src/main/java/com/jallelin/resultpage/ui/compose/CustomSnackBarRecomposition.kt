package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import com.jallelin.resultpage.ResultPageDialogState

/**
 * Runs [ResultPageComposables.CustomSnackBar] again with the captured arguments.
 */
internal class CustomSnackBarRecomposition(
    private val visibility: ResultPageDialogState,
    private val message: String?,
    private val errorMessage: String,
    private val actionText: String,
    private val action: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // `or 1` always sets the lowest bit of the captured flags (6 becomes 7). The `flags`
        // argument is ignored, and `defaults` passes through unchanged.
        ResultPageComposables.CustomSnackBar(
            visibility, message, errorMessage, actionText, action, composer, q_2.k0(changed or 1), defaults
        )
    }
}
