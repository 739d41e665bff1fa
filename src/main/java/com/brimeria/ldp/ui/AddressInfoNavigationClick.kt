/*
 * Click handler that passes the captured context and listing to c on the navigation provider. The
 * provider must be an LdpNavigationProviderImpl, otherwise the cast throws ClassCastException.
 */
package com.brimeria.ldp.ui

import android.content.Context
import com.brimeria.ldp.entity.listing.LDPListing
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import navigation.LdpNavigationProvider

internal class AddressInfoNavigationClick(
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val listing: LDPListing,
) : Function0<Unit> {

    override fun invoke() {
        (navigationProvider as LdpNavigationProviderImpl).c(
            context,
            listing
        )
    }
}
