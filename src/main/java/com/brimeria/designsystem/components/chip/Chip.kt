/*
 * Supplies a chip composable that forwards every caller argument to BaseChip and adds the fixed
 * ChipStyle and ChipSize, so callers choose content, state and callbacks but not the look or size.
 */
package com.brimeria.designsystem.components.chip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import chipstate.ChipState
import sizing.ChipSize
import styling.ChipStyle
import com.brimeria.designsystem.components.chip.Chip as BaseChip

/**
 * By default each call site gets its own interaction source, which remember keeps across
 * recompositions; pass one in to observe press or focus events from outside.
 */
@Composable
public fun Chip(
    label: String,
    state: ChipState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    leadingIconContentDescription: String? = null,
    trailingIcon: ImageVector? = null,
    trailingIconContentDescription: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    BaseChip(
        label = label,
        state = state,
        ChipStyle,
        ChipSize,
        onClick = onClick,
        modifier = modifier,
        leadingIcon = leadingIcon,
        leadingIconContentDescription = leadingIconContentDescription,
        trailingIcon = trailingIcon,
        trailingIconContentDescription = trailingIconContentDescription,
        interactionSource = interactionSource,
    )
}
