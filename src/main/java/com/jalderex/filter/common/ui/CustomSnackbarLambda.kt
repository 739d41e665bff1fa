package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-runs CustomSnackbar with the captured arguments. The p2 argument is ignored.
 */
internal class CustomSnackbarLambda(
    private val changed: Int,
    private val defaultMask: Int,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val modifier: Modifier,
    private val text: String,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The flags come first here. The two Long colours can be swapped silently.
        CustomSnackbar(
            updateChangedFlags(changed or 1),
            defaultMask,
            backgroundColor,
            textColor,
            p1,
            modifier,
            text,
        )
    }
}
