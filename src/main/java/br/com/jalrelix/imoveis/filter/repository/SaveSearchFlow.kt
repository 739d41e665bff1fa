/*
 * Saves the current filter as a saved search. It loads the filter params, builds a label from them
 * and the glossary, and derives a URL, then hands all three to the save interactor. Results reach
 * the receiving collector as SavedSearchState values through emitSaveSuccess and emitSaveError.
 */
package br.com.jalrelix.imoveis.filter.repository

import menu.R
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import filters2.buildAddressLabel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Carrega o FilterParams atual, gera o label derivado do glossário e dispara o save
internal suspend fun FlowCollector<SavedSearchState>.saveSearch(
    repository: SavedSearchRepository
) {
    val filterParams = repository.loadFilterParamsInteractor.execute()
    // Missing filter params emit Error, and no save is attempted.
    if (filterParams == null) {
        emit(SavedSearchState.Error(NullPointerException("Filter Params is null")))
        return
    }

    val label = filterParams.buildAddressLabel(
        defaultLabel = repository.context.getString(R.string.app_filter_no_location),
        glossary = repository.glossary.value
    )
    // catch sits below onEach, so a failure thrown while emitting Success is also turned into an
    // error emission.
    repository.saveSearchInteractor
        .execute(label, filterParams, repository.getUrlFromFilterParamsInteractor.execute(filterParams))
        .onEach { emitSaveSuccess() }
        .catch { e -> emitSaveError(e) }
        .collect()
}
