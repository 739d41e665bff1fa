package com.brimeria.designsystem.components.zap.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chipstate.ChipState
import com.brimeria.zap.views.common.ui.chips.Chip

/**
 * The design-system chip drawn with the app's filter chip: a Selected state shows it selected; a
 * Disabled chip takes no clicks.
 */
@Composable
fun ZapChip(
    label: String,
    state: ChipState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Chip(
        modifier = modifier,
        title = label,
        enabled = state == ChipState.Selected,
        onClick = { if (state != ChipState.Disabled) onClick() }
    )
}
