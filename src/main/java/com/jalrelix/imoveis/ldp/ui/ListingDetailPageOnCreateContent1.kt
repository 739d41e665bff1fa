package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable

/**
 * Shows the listing detail page screen.
 */
internal class ListingDetailPageOnCreateContent1(
    private val activity: ListingDetailPageActivity,
) {
    /**
     * This sets no theme itself. ListingDetailPageOnCreateContent provides DesignSystemTheme
     * around it.
     */
    @Composable
    operator fun invoke() {
        activity.ListingDetailPageScreen()
    }
}
