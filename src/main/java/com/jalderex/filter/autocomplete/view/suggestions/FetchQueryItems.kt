package com.jalderex.filter.autocomplete.view.suggestions

import br.com.jalrelix.imoveis.filter.repository.SuggestionRepositoryImpl

/**
 * Loads the suggestions for [query] from the repository.
 */
internal suspend fun LegacySuggestionsViewModel.fetchQueryItems(query: String): Any? =
    (repository as SuggestionRepositoryImpl).getSuggestionsForQuery(query, null, null)
