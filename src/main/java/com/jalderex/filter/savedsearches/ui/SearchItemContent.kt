/*
 * Shows one saved search entry by passing its title and subtitle to SearchItem.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composable

@Composable
private fun SearchItemContent(title: String, subtitle: String) {
    SearchItem(title, subtitle)
}
