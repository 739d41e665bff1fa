/*
 * Packages the arguments of ListingDetailInfoComponent into an object, so the component can be
 * stored and drawn later by calling the instance. Construction only captures the listing, both
 * resource providers, the analytics object passed as repository, the chosen business type and the
 * two flags. The composable invoke passes them on unchanged, so every recomposition uses the
 * values fixed at construction.
 */
package com.jalrelix.imoveis.ldp.ui

import analytics.ListingAnalytics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import provider.ComposableResourceProvider
import provider.ResourceProvider

internal class ListingDetailInfoComponentUpdateLambda(
    private val modifier: Modifier,
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val repository: ListingAnalytics,
    private val selectedBusinessType: LDPBusinessType,
    private val resourceProvider: ResourceProvider,
    private val isDataZapEnabled: Boolean,
    private val isViewed: Boolean
) {
    @Composable
    operator fun invoke() {
        ListingDetailInfoComponent(
            modifier = modifier,
            listing = listing,
            composableResourceProvider = composableResourceProvider,
            repository = repository,
            selectedBusinessType = selectedBusinessType,
            resourceProvider = resourceProvider,
            isDataZapEnabled = isDataZapEnabled,
            isViewed = isViewed
        )
    }
}
