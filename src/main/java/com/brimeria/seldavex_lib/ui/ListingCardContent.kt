package com.brimeria.seldavex_lib.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import resourceprovider.ResourceProvider

/**
 * Renders the actions of a listing card through the resource provider; the action opens the listing bottom sheet.
 *
 * @param resourceProvider Provider used to render the listing actions.
 * @param listing Listing displayed by the card.
 * @param showBottomSheet Tracks whether the listing bottom sheet is visible.
 */
@Composable
internal fun ListingCardContent(
    resourceProvider: ResourceProvider,
    listing: Listing,
    showBottomSheet: MutableState<Boolean>,
) {
    // The open action is remembered per showBottomSheet, so recompositions reuse one instance.
    // Triggering it sets the flag that ListingItem reads to show the sheet.
    resourceProvider.GetLeadButtons(
        Modifier.fillMaxWidth(),
        listing,
        remember(showBottomSheet) { ShowBottomSheetOpenAction(showBottomSheet) },
    )
}
