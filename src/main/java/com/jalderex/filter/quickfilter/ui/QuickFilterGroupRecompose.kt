/*
 * Re-runs QuickFilterGroup with the arguments captured at construction, for use as a recompose
 * callback that receives a composer.
 */
package com.jalderex.filter.quickfilter.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import filtermodel.FilterNavigation

internal class QuickFilterGroupRecompose(
    private val modifier: Modifier,
    private val viewModel: QuickFilterViewModel,
    private val sharedViewModel: SharedFilterViewModel,
    private val navigation: FilterNavigation,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not passed on; the stored flags get their lowest bit set, so
        // changed 0 becomes 1 and 6 becomes 7, while defaultFlags pass through unchanged.
        QuickFilterGroup(
            modifier = modifier,
            viewModel = viewModel,
            sharedViewModel = sharedViewModel,
            navigation = navigation,
            composer = composer,
            changed = changed or 1,
            defaultFlags = defaultFlags
        )
    }
}
