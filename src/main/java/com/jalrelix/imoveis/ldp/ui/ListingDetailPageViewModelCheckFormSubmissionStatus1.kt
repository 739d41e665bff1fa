/*
 * Reports to the callback whether the user preferences key is non-empty; true only when its length
 * is above zero.
 */
package com.jalrelix.imoveis.ldp.ui

internal class ListingDetailPageViewModelCheckFormSubmissionStatus1(private val viewModel: ListingDetailPageViewModel, private val onFlowAction: (Boolean) -> Unit): () -> Unit {
    override fun invoke() {
        onFlowAction.invoke(viewModel.userPreferencesProvider.getPreferencesKey().length > 0)
    }
}
