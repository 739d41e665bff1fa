package com.brimeria.ldp.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colours of the listing detail page's own pieces: loading shimmer and primary text. */
internal object LdpColors {
    val shimmerBackground = Color(0xFFF2F2F2)
    val shimmerColor = Color(0xFFE0E0E0)
    val textPrimary = Color(0xFF3C3C3C)
}

internal val ldpColors = LdpColors

/** The page's large spacing, also the corner radius of its loading placeholders. */
internal val bigSpacing = 16.dp
