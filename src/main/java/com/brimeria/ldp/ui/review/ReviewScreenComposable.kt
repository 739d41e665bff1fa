/*
 * Composable entry point for the review screen that only forwards its arguments to
 * ReviewScreenStateful.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable
import com.brimeria.ldp.entity.listing.LDPListing
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider

@Composable
fun reviewScreenComposable(
    composableResourceProvider: ComposableResourceProvider,
    resourceProvider: ResourceProvider,
    leadId: String,
    listing: LDPListing,
    isSale: Boolean,
    area: String,
    skipToSuccess: Boolean,
    onCloseClicked: () -> Unit,
    onReviewRequested: () -> Unit
) {
    // Arguments are renamed here: composableResourceProvider goes in as viewModel,
    // resourceProvider as tracker, onCloseClicked as onBack, onReviewRequested as
    // onNavigateToAppReview and area as listingArea.
    ReviewScreenStateful(
        viewModel = composableResourceProvider,
        tracker = resourceProvider,
        leadId = leadId,
        listing = listing,
        isSale = isSale,
        skipToSuccess = skipToSuccess,
        onBack = onCloseClicked,
        onNavigateToAppReview = onReviewRequested,
        listingArea = area
    )
}
