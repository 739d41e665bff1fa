/*
 * Passes its four arguments unchanged to AlertBox.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Reruns AlertBox with the same arguments.
 */
@Composable
internal fun AlertBoxKtAlertBox2(
    modifier: Modifier,
    text: String,
    iconImageVector: ImageVector,
    iconDescription: String,
) {
    // The arguments go by position, and text and iconDescription are both String, so swapping them
    // would still compile.
    AlertBox(modifier, text, iconImageVector, iconDescription)
}
