/*
 * Wraps DeveloperComposables.DeveloperUnitsCard in a class that captures the modifier, listing,
 * providers and callbacks when it is built, so callers invoke it with no arguments.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.NavigationProvider
import resource.ComposableResourceProvider

internal class DeveloperUnitsCardUpdate(
    private val modifier: Modifier,
    private val listing: LDPListing,
    private val navigationProvider: NavigationProvider,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onAmenitiesClick: (LDPListing) -> Unit,
    private val onLeadButtonClicked: () -> Unit,
    private val onUnitListingSelected: (LDPListing) -> Unit
) {
    /**
     * Forwards every captured value unchanged and keeps no state between calls, so each
     * recomposition renders from the constructor values.
     */
    @Composable
    operator fun invoke() {
        DeveloperComposables
            .DeveloperUnitsCard(
                modifier = modifier,
                listing = listing,
                navigationProvider = navigationProvider,
                composableResourceProvider = composableResourceProvider,
                onAmenitiesClick = onAmenitiesClick,
                onLeadButtonClicked = onLeadButtonClicked,
                onUnitListingSelected = onUnitListingSelected
            )
    }
}
