/*
 * Drives the saved-searches screen by running repository work on the injected IO dispatcher inside
 * viewModelScope and publishing the outcomes through flows that the UI collects. The list goes
 * into a state flow that starts as Loading, save results go to events, and delete results go to
 * deleteEvents. Two extension helpers turn lists of glossary keys into their singular display
 * names.
 */
package com.jalderex.filter.savedsearches.view.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.filter.providers.FilterAnalyticsProvider
import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import savedsearches.SavedSearchesRepository

class SaveSearchViewModel(
    private val repository: SavedSearchesRepository,
    val analyticsProvider: FilterAnalyticsProvider,
    private val contextProvider: CoroutineContextProvider,
) : ViewModel() {
    /**
     * Collectors receive the outcome of saveSearch, and values are published only while someone is
     * collecting, because the flow has no replay.
     */
    val events = MutableSharedFlow<SavedSearchState>()
    val messages = MutableSharedFlow<DeleteSearchState>()
    /**
     * Starts as Loading so the UI has a value before the first load finishes.
     */
    val state = MutableStateFlow<SavedSearchesListState>(SavedSearchesListState.Loading)

    fun loadSavedSearches() {
        viewModelScope.launch(contextProvider.io) {
            loadSavedSearches(repository, state)
        }
    }

    /**
     * Gets the outcome of deleteSavedSearch, separate from the save outcomes in events.
     */
    val deleteEvents = MutableSharedFlow<DeleteSearchState>()

    fun saveSearch() {
        viewModelScope.launch(contextProvider.io) {
            saveSearch(repository, events)
        }
    }

    fun deleteSavedSearch(id: String) {
        // Delete and reload run one after the other in a single coroutine, so the list is
        // refreshed only after the delete call returns.
        viewModelScope.launch(contextProvider.io) {
            deleteSavedSearch(repository, deleteEvents, id)
            loadSavedSearches(repository, state)
        }
    }

    // Maps amenity keys to their singular names from the glossary.
    fun List<String>?.toSingularAmenities(): ArrayList<String>? {
        // A null list gives null rather than an empty list, while an empty list gives an empty
        // list.
        if (this == null) return null

        return ArrayList<String>().apply {
            this@toSingularAmenities.forEach {
                // Keys missing from the glossary, or with no singular, are skipped, so the result
                // can be shorter than the input. For example, ["pool","x"] with only "pool" →
                // "Pool" known gives ["Pool"].
                repository.glossary.value.amenities
                    ?.filter { kv -> kv.key == it }
                    ?.values
                    ?.firstOrNull()
                    ?.singular
                    ?.let(::add)
            }
        }
    }

    // Maps unit type keys to their singular names from the glossary.
    fun List<String>?.toSingularUnitTypes(): ArrayList<String>? {
        if (this == null) return null

        return ArrayList<String>().apply {
            this@toSingularUnitTypes.forEach {
                repository.glossary.value.unitType
                    ?.filter { kv -> kv.key == it }
                    ?.values
                    ?.firstOrNull()
                    ?.singular
                    ?.let(::add)
            }
        }
    }

}
