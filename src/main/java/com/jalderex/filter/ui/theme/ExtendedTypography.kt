/*
 * Bundles two extra text styles that FilterTheme hands down alongside the Material typography.
 */
package com.jalderex.filter.ui.theme

import androidx.compose.ui.text.TextStyle

data class ExtendedTypography(
    val boldSubtitle: TextStyle,
    val brandSubtitle: TextStyle
)
