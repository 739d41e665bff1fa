/*
 * Stores every Chip argument and replays them from a composable invoke, so a holder can redraw the
 * chip from stored values without re-supplying them.
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.common.ui.chips.model.ChipType

// Re-runs Chip with the same arguments when its scope recomposes.
public class ChipRecompose(
    private val modifier: Modifier,
    private val title: String,
    private val isSelected: Boolean,
    private val leadingIcon: @Composable () -> Unit,
    private val trailingIcon: @Composable () -> Unit,
    private val type: ChipType,
    private val onClick: (Boolean) -> Unit,
) {
    @Composable
    public operator fun invoke() {
        // isSelected is passed to Chip as enabled and type as chipType, so a false isSelected
        // arrives as enabled = false.
        Chip(
            modifier = modifier,
            title = title,
            enabled = isSelected,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            chipType = type,
            onClick = onClick,
        )
    }
}
