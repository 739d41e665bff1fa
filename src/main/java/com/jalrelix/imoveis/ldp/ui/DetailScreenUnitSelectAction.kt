/*
 * Stores a tapped development unit in shared state, finds its position by id among the activity
 * listing's children, and reports a click event with that position and the unit count.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.MutableState
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.ldp.entity.listing.LDPListing
import analytics2.DevelopmentUnitClickEvent

internal class DetailScreenUnitSelectAction(private val unitListing: MutableState<LDPListing?>, private val activity: ListingDetailPageActivity) : (LDPListing) -> Unit {
    public override fun invoke(unitListingSelected: LDPListing) {
        unitListing.value = unitListingSelected
        val units: List<Listing> = activity.listing?.children ?: emptyList<Listing>()
        var unitIndex: Int = 0
        val iterator: Iterator<Listing> = units.iterator()
        // The first child with the selected id wins; with children a, b, c and b selected the
        // index is 1, and no match gives -1.
        while (true) {
            if (!iterator.hasNext()) {
                unitIndex = -1
                break
            }
            if (iterator.next().id == unitListingSelected.id) break
            unitIndex++
        }
        activity.viewModel.analytics.sendWithProviders(DevelopmentUnitClickEvent(unitListingSelected.id, unitIndex, units.size), null)
    }
}
