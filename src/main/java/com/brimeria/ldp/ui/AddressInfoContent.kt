package com.brimeria.ldp.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.brimeria.ldp.entity.listing.LDPListing
import jn.a_2

internal class AddressInfoContent(
    private val modifier: o_2,
    private val listing: LDPListing,
    private val navigationProvider: a_2,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // Replays the stored arguments and ignores the passed flags; or 1 sets the force bit so
        // this call is not skipped.
        com.brimeria.ldp.ui.a_2.a(
            modifier,
            listing,
            navigationProvider,
            composer,
            androidx.compose.runtime.o_2.c0(changed or 1),
            default,
        )
    }
}
