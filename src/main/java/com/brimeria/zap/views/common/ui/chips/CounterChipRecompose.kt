/*
 * Stores the arguments of a CounterChip call and replays them unchanged from a composable invoke,
 * letting a holder redraw the counter chip from stored values.
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs CounterChip with the same arguments when its scope recomposes.
public class CounterChipRecompose(
    private val modifier: Modifier,
    private val title: String,
    private val count: Int,
    private val leadingIcon: @Composable () -> Unit,
    private val onClick: () -> Unit,
) {
    @Composable
    public operator fun invoke() {
        CounterChip(
            modifier = modifier,
            title = title,
            count = count,
            leadingIcon = leadingIcon,
            onClick = onClick,
        )
    }
}
