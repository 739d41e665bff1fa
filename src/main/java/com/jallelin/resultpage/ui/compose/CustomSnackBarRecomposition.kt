/*
 * Holds the arguments of one CustomSnackBar call so that invoke can show the snackbar again with
 * the same visibility, texts and action.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composable
import com.jallelin.resultpage.ResultPageDialogBase

/**
 * Runs [CustomSnackBar] again with the captured arguments.
 */
internal class CustomSnackBarRecomposition(
    private val visibility: ResultPageDialogBase,
    private val message: String?,
    private val errorMessage: String,
    private val actionText: String,
    private val action: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) {
    /**
     * Can be called only inside a composition, because it calls a composable.
     */
    @Composable
    operator fun invoke() {
        CustomSnackBar(
            visibility, message, errorMessage, actionText, action
        )
    }
}
