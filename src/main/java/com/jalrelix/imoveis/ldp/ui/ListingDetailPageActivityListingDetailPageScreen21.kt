/*
 * Composes the full-width listing-page toolbar, showing or hiding the next-property action based
 * on a state. Home finishes the activity with a result, and next-property steps through the
 * pricing entries.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class ListingDetailPageActivityListingDetailPageScreen21(
    private val showNextPropertyToolbar: State<Boolean>,
    private val activity: ListingDetailPageActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading showNextPropertyToolbar.value here makes the toolbar recompose when that state
        // changes. The two callback objects are rebuilt on each recomposition.
        ListingDetailPageToolbar(
            modifier = Modifier.Companion.fillMaxWidth(),
            isNextPropertyVisible = showNextPropertyToolbar.value,
            onHomeClick = ListingDetailPageActivityListingDetailPageScreen211(activity),
            onNextPropertyClick = ListingDetailPageActivityListingDetailPageScreen212(activity)
        )
    }
}
