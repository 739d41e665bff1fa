package com.jalrelix.imoveis.ldp.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import providers.ComposableResourceProvider
import providers.ResourceProvider
import repositories.ListingInfoRepository

// Recomposes the component with the same arguments when its scope restarts.
private fun listingDetailInfoComponentRestart(
    modifier: Modifier,
    listing: LDPListing,
    composableResourceProvider: ComposableResourceProvider,
    repository: ListingInfoRepository,
    selectedBusinessType: LDPBusinessType,
    resourceProvider: ResourceProvider,
    isDataZapEnabled: Boolean
): @Composable () -> Unit = {
    ListingDetailInfoComponent(
        modifier = modifier,
        listing = listing,
        composableResourceProvider = composableResourceProvider,
        repository = repository,
        selectedBusinessType = selectedBusinessType,
        resourceProvider = resourceProvider,
        isDataZapEnabled = isDataZapEnabled
    )
}
