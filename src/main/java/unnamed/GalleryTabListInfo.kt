/*
 * A content slot that renders ListingDetails for the captured listing through the resource
 * provider.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.brimeria.ldp.entity.listing.LDPListing
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import composables.ComposableResourceProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class GalleryTabListInfo(
    private val composableResourceProvider: ComposableResourceProvider,
    private val listing: LDPListing?) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    /**
     * The provider must be a ComposableResources, or composition throws ClassCastException. A null
     * listing is passed on unchanged.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        (composableResourceProvider as ComposableResources).ListingDetails(listing)
    }
}
