/*
 * Passes modifier and text on to BusinessTypeSeal, adding nothing else.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun BusinessTypeSealWrapper(
    modifier: Modifier,
    text: String,
) {
    BusinessTypeSeal(modifier, text)
}
