/*
 * MainEvent carrying a saved suggestion item together with a query string.
 */
package com.jalderex.filter.autocomplete.view.main

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem

data class OnNewItemSaved(
    val item: SuggestionItem,
    val query: String
) : MainEvent()
