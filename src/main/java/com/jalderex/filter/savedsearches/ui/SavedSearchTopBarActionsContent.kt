/*
 * Draws the top bar's back button, which calls onBackPressedAction when tapped.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.ui.theme.FilterDimens

@Composable
private fun SavedSearchTopBarActionsContent(onBackPressedAction: () -> Unit) {
    // End padding spaces the button from the bar's trailing edge.
    val modifier = Modifier.padding(end = FilterDimens.end)

    // The button's content comes from ComposableSingletonsSavedSearchTopBarKtLambda11.
    IconButton(
        onClick = onBackPressedAction,
        modifier = modifier,
        content = ComposableSingletonsSavedSearchTopBarKtLambda11
    )
}
