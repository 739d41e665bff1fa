/*
 * Streams the user's saved searches as list states. With no local profile it emits UserNotLogged
 * and stops. Otherwise each list from the interactor becomes Empty or Success, and an upstream
 * failure becomes Error.
 */
package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Emite UserNotLogged se não houver sessão, senão observa savedSearchesInteractor mapeando para estados
internal suspend fun FlowCollector<SavedSearchesListState>.getSavedSearches(
    repository: SavedSearchRepository
) {
    // The early return means getSavedSearchesInteractor is never started for a logged-out user.
    if (repository.localUserProfileInteractor.execute() == null) {
        emit(SavedSearchesListState.UserNotLogged)
        return
    }
    repository.getSavedSearchesInteractor.execute()
        .onEach { data ->
            emitSavedSearchesList(data) { repository.glossary.value }
        }
        .catch { e ->
            emitSavedSearchesListError(e)
        }
        .collect()
}
