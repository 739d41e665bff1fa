/*
 * Writes the marker's chosen radius-circle visibility into the shared flag that MarkersContent
 * reads.
 */
package com.brimeria.map.ui

import androidx.compose.runtime.MutableState

internal class ShouldShowRadiusCircleLambda(
    private val shouldShowRadiusCircle: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(showRadius: Boolean) {
        shouldShowRadiusCircle.value = showRadius
    }
}
