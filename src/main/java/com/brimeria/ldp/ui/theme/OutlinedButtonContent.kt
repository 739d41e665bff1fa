/*
 * Draws a text-only outlined button with a zero-width transparent border, so only the label shows.
 * The constructor stores its arguments, and invoking the instance as a composable renders the
 * button.
 */
package com.brimeria.ldp.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

internal class OutlinedButtonContent(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle?
) {
    @Composable
    operator fun invoke() {
        // Read once, so the content color and the fallback text style use the same primary color.
        val primary = MaterialTheme.colors.primary
        OutlinedButton(
            onClick = remember(onClick) { { onClick() } },
            modifier = modifier,
            border = BorderStroke(0.dp, Color.Transparent),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = primary,
                disabledContentColor = DisabledContentColor
            ),
            content = {
                Text(
                    text = text,
                    style = textStyle ?: LDPTypography.subtitle2.copy(color = primary)
                )
            }
        )
    }
}
