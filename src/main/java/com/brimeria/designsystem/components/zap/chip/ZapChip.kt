package com.brimeria.designsystem.components.zap.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chipstate.ChipState
import com.brimeria.designsystem.components.chip.Chip

/**
 * The Zap chip that the screens import from this package: the design system's chip
 * (components/chip) with its default style and size. A Selected chip shows the selected
 * container; a Disabled chip takes no clicks.
 */
@Composable
fun ZapChip(
    label: String,
    state: ChipState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Chip(
        label = label,
        state = state,
        onClick = onClick,
        modifier = modifier
    )
}
