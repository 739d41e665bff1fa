/*
 * Declares the detail page's single navigation call, plus three aliases that all name this same
 * interface.
 */
package navigation

import android.content.Context
import com.brimeria.ldp.entity.listing.LDPListing

/** Navigation out of the listing detail page. */
interface LdpNavigationProvider {
    fun openGallery(context: Context, listing: LDPListing, currentGalleryPosition: Int)
}

typealias LDPNavigationProvider = LdpNavigationProvider

typealias NavigationProvider = LdpNavigationProvider

typealias FormTracker = LdpNavigationProvider
