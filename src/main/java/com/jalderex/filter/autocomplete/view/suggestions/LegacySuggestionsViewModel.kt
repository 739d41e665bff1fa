package com.jalderex.filter.autocomplete.view.suggestions

import app.viewmodel.BaseViewModel
import com.jalderex.filter.CoroutineContextProvider

/**
 * fetchQueryItems casts repository to SuggestionRepositoryImpl, so other implementations fail when
 * fetching.
 */
internal class LegacySuggestionsViewModel(
    val repository: SuggestionsCallback,
    contextProvider: CoroutineContextProvider
) : BaseViewModel(contextProvider)
