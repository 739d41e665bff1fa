/*
 * Wraps a call to the shared view model's initialLoad with a null argument as a no-argument
 * function.
 */
package com.jallelin.resultpage.ui.compose

import com.jallelin.resultpage.SharedResultPageViewModel

internal class ListingScreenContentInitialLoad(
    private val viewModelShared: SharedResultPageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModelShared.initialLoad(null)
    }
}
