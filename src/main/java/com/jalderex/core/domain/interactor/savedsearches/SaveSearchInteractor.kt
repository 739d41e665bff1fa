package com.jalderex.core.domain.interactor.savedsearches

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.savedsearches.exception.SavedSearchAlreadyExistsException
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Interactor used to add saved search for consumer.
 *
 */
internal class SaveSearchInteractor(
    private val repository: UserInterestRepository
) {

    /**
     * Add a saved search.
     *
     * @param searchName Name of this search.
     * @param filterParams [FilterParams] used by this search.
     * @param filterParamsUrl Filter parameters string used by this search.
     * @param optinOptoutAlert User has or not opt-in/opt-out alert. Defaults to `true`.
     *
     * @return A Flow that emits once the search is saved.
     */
    fun execute(
        searchName: String,
        filterParams: FilterParams,
        filterParamsUrl: String,
        optinOptoutAlert: Boolean = true
    ): Flow<Unit> = flow<Unit> {

        repository.saveSearch(
            searchName,
            filterParams,
            filterParamsUrl,
            optinOptoutAlert
        )

        emit(Unit)
    }.catch { ex ->

        val emitException = if (ex is HttpException && ex.code() == 409) {

            // A 409 from the server becomes SavedSearchAlreadyExistsException carrying the HTTP
            // status message.
            SavedSearchAlreadyExistsException(ex.message())
        } else {

            // Other failures, including other HTTP codes, pass through unchanged.
            ex
        }

        // Rethrown rather than emitted, so collectors always see a failure. This catch only covers
        // upstream errors, not errors thrown by the collector.
        throw emitException
    }
}
