/*
 * Passes a delete failure to CommonUtils.reportThrowable, then emits it to the collector as
 * DeleteSearchState.Error.
 */
package br.com.jalrelix.imoveis.filter.repository

import app.util2.CommonUtils
import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DeleteSearchState>.emitDeleteError(e: Throwable) {
    CommonUtils.reportThrowable(e)
    emit(DeleteSearchState.Error(e))
}
