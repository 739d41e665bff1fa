/*
 * Emits DeleteSearchState.Success; deleteSearch calls it once per value the delete interactor
 * produces.
 */
package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DeleteSearchState>.emitDeleteSuccess() = emit(DeleteSearchState.Success)
