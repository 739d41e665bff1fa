/*
 * Captures every argument GalleryTabListContent needs and replays them in order when the slot is
 * composed. This lets the gallery body be passed around as a (Composer?, Int) -> Unit value.
 */
package unnamed

import androidx.compose.runtime.Composer
import tracking.FormTracker
import com.brimeria.ldp.entity.listing.LDPListing
import composables.ComposableResourceProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class GalleryTabListContentCall (
    private val listing: LDPListing?,
    private val shouldShowStreetView: Boolean,
    private val initialTabSelected: String,
    private val navigationProvider: FormTracker?,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onBackClick: () -> Unit
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The arguments are positional, so any change to GalleryTabListContent's parameter order
        // must be mirrored here.
        GalleryTabListContent(
            listing,
            shouldShowStreetView,
            initialTabSelected,
            navigationProvider,
            composableResourceProvider,
            onBackClick
        )
    }
}
