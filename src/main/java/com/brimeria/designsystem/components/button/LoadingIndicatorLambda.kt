package com.brimeria.designsystem.components.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import size.ButtonDimensions

// Recomposes LoadingIndicator with the arguments captured from its previous run.
internal class LoadingIndicatorLambda(
    private val icon: ImageVector?,
    private val text: String?,
    private val textStyle: TextStyle,
    private val currentSize: ButtonDimensions,
    private val contentColor: Color,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Bit 0 of the changed mask forces LoadingIndicator to run its body rather than skip.
        // updateChangedFlags adjusts the captured mask for this restarted call.
        LoadingIndicator(
            icon = icon,
            text = text,
            textStyle = textStyle,
            currentSize = currentSize,
            contentColor = contentColor,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
