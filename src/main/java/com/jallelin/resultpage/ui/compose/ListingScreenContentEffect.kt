/*
 * When the map view is shown, flips the reload flag so observers of shouldReloadMap see a change;
 * otherwise it does nothing.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.MutableState

internal class ListingScreenContentEffect(
    private val shouldShowMapView: MutableState<Boolean>,
    private val shouldReloadMap: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (shouldShowMapView.value) {
            shouldReloadMap.value = !shouldReloadMap.value
        }
    }
}
