/*
 * Retries by asking the view model to fetch the listing for the activity's listingId.
 */
package com.jalrelix.imoveis.ldp.ui

internal class DetailScreenFetchRetryAction(private val activity: ListingDetailPageActivity) : () -> Unit {
    public override fun invoke() {
        activity.viewModel.fetchListing(activity.listingId ?: "")
    }
}
