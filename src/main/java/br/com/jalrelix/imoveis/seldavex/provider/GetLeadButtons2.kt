/*
 * Forwards the modifier, listing and contact click handler to the provider's lead buttons, so the
 * buttons can be built from stored arguments and drawn with a no-argument invoke.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import resourceprovider.ResourceProvider

class GetLeadButtons2(
    private val provider: ResourceProvider,
    private val modifier: Modifier,
    private val listing: Listing,
    private val onContactButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        provider.GetLeadButtons(modifier, listing, onContactButtonClick)
    }
}
