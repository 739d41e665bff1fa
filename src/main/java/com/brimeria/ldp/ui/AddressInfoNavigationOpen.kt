package com.brimeria.ldp.ui

import android.content.Context
import com.brimeria.ldp.entity.listing.LDPListing
import jn.a_2

internal class AddressInfoNavigationOpen(
    private val navigationProvider: a_2,
    private val context: Context,
    private val listing: LDPListing,
) : Function0<Unit> {

    /**
     * Same cast as the click handler, but calls a instead of c; a provider of another type throws.
     */
    override fun invoke() {
        (navigationProvider as com.jalrelix.imoveis.ldp.navigation.a_2).a(
            context,
            listing
        )
    }
}
