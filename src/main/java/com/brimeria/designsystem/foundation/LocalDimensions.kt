package com.brimeria.designsystem.foundation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import border.Border

/** Corner radii of the design system's cards and surfaces. */
class Radii(val medium: Dp = Border.radius, val pill: Dp = 100.dp)

/** Margins, gaps and sizes that components read from the design system. */
class DesignDimensions(
    val badgeMargin: Dp = 8.dp,
    val dotHorizontalSpacing: Dp = 4.dp,
    val dotVerticalSpacing: Dp = 8.dp,
    val iconSize: Dp = 24.dp,
    val radius: Radii = Radii(),
    val border: Border = Border,
)

val LocalDimensions = staticCompositionLocalOf { DesignDimensions() }
