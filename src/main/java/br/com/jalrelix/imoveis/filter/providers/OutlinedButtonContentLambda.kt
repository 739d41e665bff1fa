/*
 * Renders the outlined button's label as a Text styled from the app typography's button style. The
 * copy replaces only the color, using the captured secondary color, and the weight, using Medium,
 * and keeps the style's other attributes. Vertical padding comes from the design-system
 * dimensions.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTypography
import designsystem.Dimens as Dimensions

@Suppress("UNUSED_PARAMETER")
private class OutlinedButtonContentLambda(
    private val secondaryColor: Color,
    private val text: String
) {

    // Content of the outlined button, laid out in the button's row scope
    @Composable
    operator fun invoke(rowScope: RowScope): Unit =
        Text(
            text = text,
            modifier = Modifier.padding(vertical = Dimensions.buttonContentVerticalPadding),
            style = AppTypography.typography.button.copy(color = secondaryColor, fontWeight = FontWeight.Medium)
        )
}
