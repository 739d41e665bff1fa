/*
 * Reloads favorites for the items currently shown, but only while a results page is displayed.
 */
package com.jallelin.resultpage

internal suspend fun SharedListingsViewModel.refreshFavorites() {
    if (uiState.value !is FilterItem) return

    val updatedPage = listingsRepository.fetchFavorites(items = items, featured = featured)

    // The fetch suspends, so the state is read again; if it is no longer a FilterItem, urlPath
    // becomes null.
    val currentState = uiState.value
    val currentUrlPath = if (currentState is FilterItem) currentState.urlPath else null

    uiState.value = FilterItem(page = updatedPage, urlPath = currentUrlPath)
}
