/*
 * Turns one batch of saved-search items into a single list state.
 */
package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.savedsearches.SavedSearchItem
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import filters2.toFilterSavedSearch
import kotlinx.coroutines.flow.FlowCollector

// Mapeia lista vazia para Empty ou converte cada item para FilterSavedSearch
internal suspend fun FlowCollector<SavedSearchesListState>.emitSavedSearchesList(
    data: List<SavedSearchItem>,
    glossarySource: () -> Glossary
) {
    // An empty list emits Empty and never calls glossarySource. A list of three items calls it
    // three times, once for each conversion.
    val state = if (data.isEmpty()) {
        SavedSearchesListState.Empty
    } else {
        SavedSearchesListState.Success(
            data.map { item ->
                item.filterParams.toFilterSavedSearch(item.id, item.url, item.name, glossarySource())
            }
        )
    }
    // Exactly one state is emitted per batch.
    emit(state)
}
