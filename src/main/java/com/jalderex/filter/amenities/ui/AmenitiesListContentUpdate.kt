/*
 * Holds every argument of one AmenitiesListContent call so that the same call can be made again
 * later. invoke ignores the changed value it receives and builds the flags from the stored
 * changedFlags, passing defaultFlags through unchanged.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

internal class AmenitiesListContentUpdate(
    private val modifier: Modifier,
    private val initialAmenities: List<AmenityItem>,
    private val initialCustomAmenities: List<AmenityItem>,
    private val selectedAmenitiesList: List<AmenityItem>,
    private val onAmenitiesApplied: (List<AmenityItem>) -> Unit,
    private val onCloseAction: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The composer is the only new input; the stored modifier, lists and callbacks are reused
     * exactly as they were captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Passes the captured arguments back unchanged, except that changedFlags is ORed with 1
        // before updateChangedFlags.
        AmenitiesListContent(
            modifier,
            initialAmenities,
            initialCustomAmenities,
            selectedAmenitiesList,
            onAmenitiesApplied,
            onCloseAction,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
