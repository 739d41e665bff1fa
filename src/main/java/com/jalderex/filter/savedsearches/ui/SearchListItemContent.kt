/*
 * Shows a titled list of labels by passing both to SearchListItem.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable

@Composable
private fun SearchListItemContent(title: String, items: List<String>) {
    SearchListItem(title, items)
}
