/*
 * Passes the current radius flag to a marker's content, so the content recomposes whenever the
 * flag changes.
 */
package com.brimeria.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun MarkerContent(
    content: @Composable (showRadius: Boolean) -> Unit,
    shouldShowRadiusCircle: MutableState<Boolean>,
) {
    content(shouldShowRadiusCircle.value)
}
