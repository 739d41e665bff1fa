package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable

import com.brimeria.designsystem.foundation.zap.DesignSystemTheme

/**
 * Content set in onCreate: the listing detail page screen inside the design system theme.
 */
internal class ListingDetailPageOnCreateContent(
    private val activity: ListingDetailPageActivity,
) {
    @Composable
    operator fun invoke() {
        // The screen is called inside the theme so the design system values reach all of its
        // content.
        DesignSystemTheme {
            ListingDetailPageOnCreateContent1(activity).invoke()
        }
    }
}
