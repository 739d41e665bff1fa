/*
 * Passes false to the callback on every call, reading no state.
 */
package com.jalrelix.imoveis.ldp.resource

internal class LdpViewModelCheckFormSubmissionStatus2(
    private val onFlowAction: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onFlowAction(false)
    }
}
