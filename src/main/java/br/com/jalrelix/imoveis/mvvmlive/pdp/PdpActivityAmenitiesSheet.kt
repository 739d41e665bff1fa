/*
 * Renders the body of the amenities bottom sheet by passing the current title, the observable
 * amenity list, the listing and the activity's mapper to the shared amenities renderer.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ui.renderAmenitiesContent

internal class PdpActivityAmenitiesSheet(
    private val amenityTitle: MutableState<String>,
    private val activity: PdpActivity,
        private val amenities: SnapshotStateList<String>,
    private val ldpListing: LDPListing
) {
    // Content of the amenities ModalBottomSheet.
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The title is read through its MutableState, so a new title recomposes this content. The
        // column scope argument is not used, and the renderer always gets a plain Modifier and
        // false.
        renderAmenitiesContent(
            Modifier,
            amenityTitle.value,
            amenities,
            ldpListing,
            false,
            activity.mapper.value
        )
    }
}
