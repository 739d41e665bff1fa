/*
 * Wraps the listing detail toolbar as a composable function object: it stores the modifier, the
 * next-property flag and both callbacks, then forwards them on each invoke, passing the flag as
 * showNextProperty.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ListingDetailPageToolbarUpdate(
    private val modifier: Modifier,
    private val showNextPropertyText: Boolean,
    private val onNavigation: () -> Unit,
    private val onNextPropertyClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ListingDetailPageToolbar(
            modifier = modifier,
            showNextProperty = showNextPropertyText,
            onNavigation = onNavigation,
            onNextPropertyClick = onNextPropertyClick
        )
    }
}
