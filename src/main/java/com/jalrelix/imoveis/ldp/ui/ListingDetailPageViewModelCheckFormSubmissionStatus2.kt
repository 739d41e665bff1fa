/*
 * Passes false to the given callback on every call, reading no state.
 */
package com.jalrelix.imoveis.ldp.ui

internal class ListingDetailPageViewModelCheckFormSubmissionStatus2(private val onFlowAction: (Boolean) -> Unit): () -> Unit {
    override fun invoke() {
        onFlowAction.invoke(false)
    }
}
