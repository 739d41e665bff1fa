package com.jalderex.filter.autocomplete.view.suggestions

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import com.jalderex.filter.CoroutineContextProvider

/**
 * fetchQueryItems casts repository to SuggestionRepositoryImpl, so other implementations fail when
 * fetching.
 */
internal class LegacySuggestionsViewModel(
    val repository: SuggestionsCallback,
    contextProvider: CoroutineContextProvider
) : BaseViewModel(contextProvider) {

    /**
     * Publishes OnSearchCleared for an empty query; any other query is fetched on the main
     * context and its result or error is published on liveData.
     */
    fun getSuggestionsForQuery(query: String) {
        if (query.isEmpty()) {
            liveData.value = OnSearchCleared.INSTANCE
        } else {
            viewModelScope.launch(contextProvider.mainContext) { fetchSuggestions(query) }
        }
    }
}
