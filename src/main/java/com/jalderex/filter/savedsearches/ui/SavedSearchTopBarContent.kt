/*
 * Builds the top bar by passing the title and back-press callback to SavedSearchTopBar.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable

@Composable
private fun SavedSearchTopBarContent(
    title: String,
    onBackPressedAction:() -> Unit,
) {
    SavedSearchTopBar(title, onBackPressedAction)
}
