/*
 * Holds one icon's settings so it can be drawn later by calling the instance, which hands the
 * icon, description, size and color (as the tint) to ChipIcon.
 */
package com.brimeria.designsystem.components.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

internal class ChipIconBlock(
    private val icon: ImageVector,
    private val contentDescription: String?,
    private val size: Dp,
    private val color: Color
) {
    @Composable
    operator fun invoke(): Unit {
        ChipIcon(icon = this@ChipIconBlock.icon, contentDescription = this@ChipIconBlock.contentDescription, size = this@ChipIconBlock.size, tint = this@ChipIconBlock.color)
    }
}
