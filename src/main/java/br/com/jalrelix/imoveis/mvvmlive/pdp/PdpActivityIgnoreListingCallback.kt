package br.com.jalrelix.imoveis.mvvmlive.pdp

import com.brimeria.ldp.entity.listing.LDPListing

/**
 * Holds no state, so a single object instance serves every caller.
 */
internal object PdpActivityIgnoreListingCallback : Function1<LDPListing, Unit> {
    override fun invoke(it: LDPListing) {
        // The listing passed to this callback is not used.
    }
}
