/*
 * Removes a listing from the user's favorites by passing its id to the repository, either as a
 * suspending call or as an RxJava Observable.
 */
package com.jalderex.core.domain.interactor.favorite

import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import retrofit2.Response
import io.reactivex.Observable

class DeleteFavoriteInteractor(
    private val userInterestRepository: UserInterestRepository
) {

    suspend fun execute(listingId: String): Response<Unit> {
        return userInterestRepository.deleteFavorite(listingId)
    }

    /**
     * Does the same delete as execute, but wrapped in an Observable for RxJava callers.
     */
    fun legacyExecute(listingId: String): Observable<Response<Unit>> {
        return userInterestRepository.deleteFavoriteLegacy(listingId)
    }

}
