/*
 * Default selection callback that does nothing with the chosen listing.
 */
package com.brimeria.ldp.ui.developer

import com.brimeria.ldp.entity.listing.LDPListing

internal object DeveloperUnitSelectorDefaultOnSelected : (LDPListing) -> Unit {
    override fun invoke(listing: LDPListing) {
        // no-op by default
    }
}
