/*
 * Provides a factory for an ExtendedTypography whose two styles are both TextStyle.Default.
 */
package com.brimeria.ldp.ui.theme

import androidx.compose.ui.text.TextStyle
import com.jalderex.filter.ui.theme.ExtendedTypography

internal object LocalExtendedTypographyDefault {
    val instance: () -> ExtendedTypography = {
        val textStyle = TextStyle.Default
        ExtendedTypography(textStyle, textStyle)
    }
}
