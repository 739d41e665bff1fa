/*
 * Binds a listing to the provider's street view composable so it can be handed over as a
 * composable lambda.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import com.brimeria.ldp.entity.listing.LDPListing

internal class StreetViewContent(
    private val resources: LDPComposableResourceProviderImpl,
    private val listing: LDPListing,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = resources.GetStreetView(listing)
}
