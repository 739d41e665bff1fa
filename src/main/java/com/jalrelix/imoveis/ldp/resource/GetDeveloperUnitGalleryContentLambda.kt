/*
 * Captures a modifier, a listing and a navigation provider, and renders the developer unit gallery
 * through the resource provider on each invocation. The navigation provider is handed through
 * untouched, so the gallery uses the same instance the caller supplied.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LDPNavigationProvider

internal class GetDeveloperUnitGalleryContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val listing: LDPListing,
    private val navigationProvider: LDPNavigationProvider,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetDeveloperUnitGallery(modifier, listing, navigationProvider)
    }

}
