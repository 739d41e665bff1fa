/*
 * Records whether the map view should be shown and copies the same value into the view model's
 * isRefreshing flag.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.MutableState
import com.jallelin.resultpage.SharedResultPageViewModel

internal class ListingScreenContentMapToggle(
    private val shouldShowMapView: MutableState<Boolean>,
    private val viewModelShared: SharedResultPageViewModel
) : (Boolean) -> Unit {
    override fun invoke(showMap: Boolean) {
        shouldShowMapView.value = showMap
        viewModelShared.isRefreshing.value = showMap
    }
}
