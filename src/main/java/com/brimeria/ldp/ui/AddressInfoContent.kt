/*
 * Holds the modifier, listing, navigation provider and flags from construction so that AddressInfo
 * can be run again later with only a Composer.
 */
package com.brimeria.ldp.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LdpNavigationProvider

internal class AddressInfoContent(
    private val modifier: Modifier,
    private val listing: LDPListing,
    private val navigationProvider: LdpNavigationProvider,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // The Int passed to invoke is ignored. Changed gets bit 0 set before it goes through
        // updateChangedFlags.
        AddressInfo(
            modifier,
            listing,
            navigationProvider,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
