/*
 * Forwards a listing card's data and callbacks to the provider's listing card, so the card can be
 * built from stored arguments and drawn with a no-argument invoke.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import resourceprovider.ResourceProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing

class GetListingCard5(
    private val provider: ResourceProvider,
    private val modifier: Modifier,
    private val position: Int,
    private val listingsCount: Int,
    private val listing: Listing,
    private val favoriteIds: List<String>,
    private val viewedIds: List<String>,
    private val onFavoriteSuccess: (Boolean, String) -> Unit,
    private val onSnackBarAction: (String, Int) -> Unit,
    private val contactSection: @Composable (Modifier) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The card position goes in as listPosition and the listing count as metrics; every other
        // argument keeps its own name.
        provider.GetListingCard(
            modifier = modifier,
            listPosition = position,
            metrics = listingsCount,
            listing = listing,
            favoriteIds = favoriteIds,
            viewedIds = viewedIds,
            onFavoriteSuccess = onFavoriteSuccess,
            onSnackBarAction = onSnackBarAction,
            contactSection = contactSection
        )
    }
}
