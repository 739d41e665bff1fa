package com.brimeria.designsystem.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import mo.ButtonSizeConfig

// Recomposes LoadingIndicator with the arguments captured from its previous run.
internal class LoadingIndicatorLambda(
    private val icon: ImageVector?,
    private val text: String?,
    private val textStyle: TextStyle,
    private val currentSize: ButtonSizeConfig,
    private val contentColor: Color,
) {
    // Replays LoadingIndicator with the kept arguments; its label text is measured as contentDescription.
    @Composable
    fun Content() = LoadingIndicator(
        icon = icon,
        contentDescription = text,
        textStyle = textStyle,
        size = currentSize,
        color = contentColor
    )
}
