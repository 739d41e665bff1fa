/*
 * Favorite button click handler that wraps a toggle action for the same state, activity and
 * listing and passes it to the activity's runDefaultInstantApps.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import androidx.compose.runtime.MutableState
import com.jalderex.core.domain.entity.listing.Listing

internal class PdpActivityFavoriteClickAction(
    private val isFavorite: MutableState<Boolean>,
    private val activity: PdpActivity,
        private val listing: Listing?
) : Function0<Unit> {
    override fun invoke() {
        // A new toggle action is built on each click, using the listing captured when this action
        // was created.
        activity.runDefaultInstantApps(
            PdpActivityFavoriteToggleAction(isFavorite, activity, listing)
        )
    }
}
