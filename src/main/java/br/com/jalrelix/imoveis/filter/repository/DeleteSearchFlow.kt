package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Encadeamento do Flow de delete: emite Success em caso de sucesso ou Error em falha (com report)
internal suspend fun FlowCollector<DeleteSearchState>.deleteSearch(
    repository: SavedSearchRepository,
    id: String?
) {
    // Se o id for nulo, emite um erro antecipadamente e encerra.
    id ?: let {
        // A null id never reaches the interactor; the caller gets Error instead of an exception.
        emit(DeleteSearchState.Error(NullPointerException("Search id is null")))
        return
    }
    repository.deleteSavedSearchInteractor
        .execute(id)
        .onEach { emitDeleteSuccess() }
        .catch { e -> emitDeleteError(e) }
        .collect()
}
