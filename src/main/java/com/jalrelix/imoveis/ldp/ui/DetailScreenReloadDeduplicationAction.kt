/*
 * Reloads deduplication by calling the view model's loadDeduplication with true.
 */
package com.jalrelix.imoveis.ldp.ui

internal class DetailScreenReloadDeduplicationAction(private val activity: ListingDetailPageActivity) : () -> Unit {
    public override fun invoke() {
        activity.viewModel.loadDeduplication(true)
    }
}
