package com.brimeria.seldavex_lib.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import seldavex.SeldaVexState
import resourceprovider.ResourceProvider

/**
 * Renders one listing of the Official Store through the resource provider, and its bottom sheet while visible.
 *
 * @param resourceProvider Provider used to render the listing item.
 * @param state Current Official Store screen state.
 * @param favoriteIds Mutable list of favorite listing ids.
 * @param onSnackBarAction Handles the snackbar action.
 * @param showBottomSheet Mutable flag that controls the visibility of the listing bottom sheet.
 * @param listing Listing being rendered.
 * @param index Position of the listing in the list, starting at zero.
 */
@Composable
internal fun ListingItem(
    resourceProvider: ResourceProvider,
    state: SeldaVexState,
    favoriteIds: MutableState<List<String>>,
    onSnackBarAction: (String, Int) -> Unit,
    showBottomSheet: MutableState<Boolean>,
    listing: Listing,
    index: Int,
) {
    // The position is one-based (index + 1) and paired with the store total. For example, index 0
    // of 12 listings is passed as 1 and 12. The store is force-unwrapped, so it must be non-null.
    resourceProvider.GetListingCard(
        Modifier.padding(horizontal = Spacing.regular),
        index + 1,
        state.seldaVexInfo!!.totalListingCount,
        listing,
        favoriteIds.value,
        state.seldaVexInfo!!.viewedIds.filterIsInstance<String>(),
        remember(favoriteIds) { FavoriteIdsToggleAction(favoriteIds) },
        onSnackBarAction,
        { ListingCardContent(resourceProvider, listing, showBottomSheet) },
    )
    // Reading the flag subscribes this item to it. The close action resets it to false, which
    // removes the sheet on the next recomposition.
    if (showBottomSheet.value) {
        resourceProvider.GetLeadModalBottomSheet(
            listing,
            remember(showBottomSheet) { ShowBottomSheetCloseAction(showBottomSheet) },
        )
    }
}
