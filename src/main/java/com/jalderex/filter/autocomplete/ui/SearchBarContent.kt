/*
 * Draws the autocomplete search bar inside the theme from composableResourceProvider, with focus
 * requested and the default hint. Back, clear-query and query-change events go straight to the
 * given callback and config, and the count of selected suggestions is passed along.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import providers.ResourceProvider
import app.resources2.FilterStrings
import app.suggestions.AutocompleteSuggestionConfig
import app.links.StringResources

@Composable
private fun SearchBarContent(
    composableResourceProvider: ResourceProvider,
    onBackPressed: () -> Unit,
    config: AutocompleteSuggestionConfig,
    selectedSuggestions: List<SuggestionItem>,
) {
    // The search bar is composed inside the content lambda of getDesignSystemTheme, so it takes
    // whatever theme that call provides.
    composableResourceProvider.getDesignSystemTheme {
        AutocompleteSuggestionSearchBar(
            onBackPressed = { onBackPressed.invoke() },
            onClearQueryClick = { config.onClearQueryClick() },
            onQueryChange = { queryString -> config.onQueryChange(queryString) },
            requestFocus = true,
            hint = StringResources.getString(FilterStrings.filter_autocomplete_default_hint),
            selectedSuggestionsLength = selectedSuggestions.size,
        )
    }
}
