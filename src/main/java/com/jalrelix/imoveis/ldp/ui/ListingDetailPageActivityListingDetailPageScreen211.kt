/*
 * Home-button callback that closes the activity through its finishWithResult method.
 */
package com.jalrelix.imoveis.ldp.ui

internal class ListingDetailPageActivityListingDetailPageScreen211(
    private val activity: ListingDetailPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.finishWithResult()
    }
}
