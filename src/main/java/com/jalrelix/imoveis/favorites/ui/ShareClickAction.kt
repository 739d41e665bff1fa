/*
 * Wraps a share callback and one listing as a no-argument function, so invoking it passes that
 * listing to the callback.
 */
package com.jalrelix.imoveis.favorites.ui

import com.jalderex.core.domain.entity.listing.Listing

internal class ShareClickAction(
    private val onShareButtonClick: (Listing) -> Unit,
    private val listing: Listing,
) : Function0<Unit> {
    override fun invoke() = onShareButtonClick(listing)
}
