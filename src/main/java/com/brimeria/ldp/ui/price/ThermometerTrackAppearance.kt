/*
 * Bundles the thermometer track's sizes and bar colours into one value that Compose, through
 * @Stable, treats as stable.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Stable
data class ThermometerTrackAppearance(
    val thumbRadius: Dp,
    val pinThumbSpacing: Dp,
    val pinTriangleWidth: Dp,
    val barColors: List<Color>
)
