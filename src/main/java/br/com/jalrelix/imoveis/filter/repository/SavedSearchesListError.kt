/*
 * Reports a failure from the saved-searches stream, then emits it as SavedSearchesListState.Error
 * so the collector sees it.
 */
package br.com.jalrelix.imoveis.filter.repository

import app.util2.CommonUtils
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SavedSearchesListState>.emitSavedSearchesListError(e: Throwable) {
    CommonUtils.reportThrowable(e)
    emit(SavedSearchesListState.Error(e))
}
