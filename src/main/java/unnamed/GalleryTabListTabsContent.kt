/*
 * A content slot that renders ImageListContent for the captured listing and navigation provider,
 * either of which may be null.
 */
package unnamed

import androidx.compose.runtime.Composer
import tracking.FormTracker
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ui.ImageListContent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class GalleryTabListTabsContent(
    private val listing: LDPListing?,
    private val navigationProvider: FormTracker?,
) : Lambda<Unit>(2),
Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        ImageListContent(listing, navigationProvider)
    }
}
