/*
 * Builds the click action for one quick filter chip, wiring an ApplyFilterValues callback to that
 * chip's view models.
 */
package com.jalderex.filter.quickfilter.ui

import android.content.Context
import androidx.compose.animation.core.f1_2
import filtermodel.FilterNavigation
import navigation.NavigationHost

class OpenFilterItemAction(
    private val navigation: FilterNavigation?,
    private val context: Context,
    private val item: FilterItem,
    private val viewModel: QuickFilterViewModel,
    private val sharedViewModel: SharedFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        val handleFilterApplied = ApplyFilterValues(viewModel, sharedViewModel)
        // Navigation is expected to be the host implementation
        navigation as NavigationHost
        // Reached only when the cast above succeeds; a null navigation also makes it throw.
        f1_2.H(context, item, handleFilterApplied)
    }
}
