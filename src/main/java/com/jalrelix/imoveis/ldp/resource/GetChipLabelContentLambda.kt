/*
 * Captures a label, a ChipState, a click handler and a modifier. Each invocation passes them to
 * the GetChip overload that takes a ChipState instead of a selection flag, and whose handler takes
 * no argument.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chipstate.ChipState

internal class GetChipLabelContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val label: String,
    private val state: ChipState,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetChip(label, state, onClick, modifier)
    }

}
