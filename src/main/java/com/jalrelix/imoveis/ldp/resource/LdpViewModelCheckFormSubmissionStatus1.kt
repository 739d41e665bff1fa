/*
 * Passes true to the callback when the stored preferences key is non-empty, otherwise false.
 */
package com.jalrelix.imoveis.ldp.resource

internal class LdpViewModelCheckFormSubmissionStatus1(
    private val viewModel: LdpViewModel,
    private val onFlowAction: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onFlowAction(viewModel.userPreferencesProvider.getPreferencesKey().isNotEmpty())
    }
}
