package com.jalderex.core.domain.interactor.savedsearches

import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import kotlinx.coroutines.flow.flow

/**
 * Interactor used to delete saved search for consumer.
 *
 */
internal class DeleteSavedSearchInteractor(
    private val repository: UserInterestRepository
) {

    /**
     * Delete specified saved search.
     *
     * @param id Specific saved search id that should be deleted.
     */
    fun execute(id: String) = flow<Unit> {

        repository.deleteSavedSearch(id)
        // Unit is emitted only after deletion returns; if deletion throws, nothing is emitted and
        // collectors get the exception.
        emit(Unit)
    }
}
