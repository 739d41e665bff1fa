package com.brimeria.ldp.ui

import android.content.Context
import com.brimeria.ldp.entity.listing.LDPListing
import jn.a_2

internal class AddressInfoNavigationClick(
    private val navigationProvider: a_2,
    private val context: Context,
    private val listing: LDPListing,
) : Function0<Unit> {

    /**
     * The provider must be this concrete navigation type; any other implementation throws
     * ClassCastException here.
     */
    override fun invoke() {
        (navigationProvider as com.jalrelix.imoveis.ldp.navigation.a_2).c(
            context,
            listing
        )
    }
}
