/*
 * Captures every argument of a Chip call so the same chip can be emitted later by calling the
 * instance inside a composable. invoke() forwards all eleven constructor values to Chip unchanged
 * and by name, so reordering Chip's parameters does not affect it, but adding or renaming one
 * needs a matching field here. The interactionSource is stored as one object, so every invocation
 * hands Chip that same source.
 */
package com.brimeria.designsystem.components.chip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import sizing.ChipSize
import chipstate.ChipState
import styling.ChipStyle

internal class ChipRecomposeBlock(
    private val label: String,
    private val state: ChipState,
    private val style: ChipStyle,
    private val size: ChipSize,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val leadingIcon: ImageVector?,
    private val leadingIconContentDescription: String?,
    private val trailingIcon: ImageVector?,
    private val trailingIconContentDescription: String?,
    private val interactionSource: MutableInteractionSource
) {
    @Composable
    operator fun invoke(): Unit {
        Chip(
            label = this@ChipRecomposeBlock.label,
            state = this@ChipRecomposeBlock.state,
            style = this@ChipRecomposeBlock.style,
            size = this@ChipRecomposeBlock.size,
            onClick = this@ChipRecomposeBlock.onClick,
            modifier = this@ChipRecomposeBlock.modifier,
            leadingIcon = this@ChipRecomposeBlock.leadingIcon,
            leadingIconContentDescription = this@ChipRecomposeBlock.leadingIconContentDescription,
            trailingIcon = this@ChipRecomposeBlock.trailingIcon,
            trailingIconContentDescription = this@ChipRecomposeBlock.trailingIconContentDescription,
            interactionSource = this@ChipRecomposeBlock.interactionSource
        )
    }
}
