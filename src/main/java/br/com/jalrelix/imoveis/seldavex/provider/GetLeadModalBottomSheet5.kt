/*
 * Shows the provider's lead bottom sheet for the stored listing and passes the stored dismiss
 * callback through with it.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import com.jalderex.core.domain.entity.listing.Listing
import resourceprovider.ResourceProvider

class GetLeadModalBottomSheet5(
    private val provider: ResourceProvider,
    private val listing: Listing,
    private val onDismissBottomSheet: () -> Unit
) {
    @Composable
    operator fun invoke() {
        provider.GetLeadModalBottomSheet(listing, onDismissBottomSheet)
    }
}
