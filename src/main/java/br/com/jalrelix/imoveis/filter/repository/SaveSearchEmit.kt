/*
 * Emits SavedSearchState.Success; saveSearch calls it once for each value the save interactor
 * emits.
 */
package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SavedSearchState>.emitSaveSuccess() = emit(SavedSearchState.Success)
