package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the listing detail page screen with the flags it was first called with.
 */
internal class ListingDetailPageScreenRecompose(
    private val activity: ListingDetailPageActivity,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int supplied to this call is ignored.
     */
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // The flags captured at construction are reused with the lowest bit set, passed through
        // updateChangedFlags.
        activity.ListingDetailPageScreen(composer, updateChangedFlags(changed or 1))
    }
}
