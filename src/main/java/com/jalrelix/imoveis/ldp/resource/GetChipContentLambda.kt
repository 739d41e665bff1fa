/*
 * Captures a chip title, its selection flag and a click handler that receives a Boolean. Each
 * invocation renders them through the provider's Boolean-based GetChip.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class GetChipContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val title: String,
    private val isSelected: Boolean,
    private val onClick: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetChip(title, isSelected, onClick)
    }

}
