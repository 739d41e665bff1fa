/*
 * Flips shouldReloadMap on every call, unlike the effect class, which flips it only when the map
 * view is shown.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.MutableState

internal class ListingScreenContentToggleReload(
    private val shouldReloadMap: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        shouldReloadMap.value = !shouldReloadMap.value
    }
}
