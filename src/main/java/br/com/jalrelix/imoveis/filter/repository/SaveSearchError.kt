/*
 * Reports a save failure, then emits it as a save state the collector can act on.
 */
package br.com.jalrelix.imoveis.filter.repository

import app.util2.CommonUtils
import com.jalderex.core.domain.entity.savedsearches.exception.SavedSearchAlreadyExistsException
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SavedSearchState>.emitSaveError(e: Throwable) {
    CommonUtils.reportThrowable(e)
    // A duplicate save gets its own state, so the caller can tell it apart from other failures.
    if (e is SavedSearchAlreadyExistsException) {
        emit(SavedSearchState.SearchAlreadyExistsError(e))
    } else {
        emit(SavedSearchState.Error(e))
    }
}
