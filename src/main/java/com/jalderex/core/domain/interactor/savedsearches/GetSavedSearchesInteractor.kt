package com.jalderex.core.domain.interactor.savedsearches

import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import kotlinx.coroutines.flow.flow

/**
 * Interactor used to get saved searches for consumer.
 *
 */
internal class GetSavedSearchesInteractor(
    private val repository: UserInterestRepository
) {

    /**
     * Get saved searches list.
     *
     * @return A flow emitting the saved searches.
     */
    fun execute() = flow {

        // The flow is cold, so the repository is queried on each collection rather than when
        // execute is called.
        val savedSearches = repository.getSavedSearches()
        emit(savedSearches)
    }
}
