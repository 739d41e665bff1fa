/*
 * Captures a modifier, a listing, an optional price and a click handler, and renders the developer
 * unit lead button through the provider. A null price is forwarded as is.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing

internal class GetDeveloperUnityLeadButtonContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val listing: LDPListing,
    private val price: Double?,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetDeveloperUnityLeadButton(modifier, listing, price, onClick)
    }
}
