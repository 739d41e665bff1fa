/*
 * Handles the card's favorite toggle by launching LdpViewModelFavoriteListing1 in the view model's
 * coroutine scope, with the current favorite flag, listing id, context and toggleState callback.
 * The call returns at once, and the launched work is cancelled along with the view model.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalderex.core.domain.entity.listing.Listing
import kotlinx.coroutines.launch

class GetSimilarsCarouselView1_1_1_1_1_2(
    private val provider: LDPComposableResourceProviderImpl,
    private val context: Context,
    private val listing: Listing
) : (Boolean, (Boolean) -> Unit) -> Unit {
    override fun invoke(isFavorite: Boolean, toggleState: (Boolean) -> Unit) {
        val viewModel = provider.viewModel
        viewModel.viewModelScope.launch(
            block = { LdpViewModelFavoriteListing1(
                viewModel,
                context,
                isFavorite,
                listing.id,
                toggleState
            ).invoke() }
        )
    }
}
