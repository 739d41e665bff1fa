/*
 * Fetches the user's favorites from the repository, either by suspending or as an RxJava
 * Observable.
 */
package com.jalderex.core.domain.interactor.favorite

import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import io.reactivex.Observable

class FavoriteInterestInteractor(
    private val userInterestRepository: UserInterestRepository
) {

    /**
     * forceUpdate defaults to false and is passed through unchanged, so the repository decides
     * what a forced update means.
     */
    suspend fun execute(forceUpdate: Boolean = false): FavoriteResponse {
        return userInterestRepository.getFavorites(forceUpdate)
    }

    fun legacyExecute(forceUpdate: Boolean = false): Observable<FavoriteResponse> {
        return userInterestRepository.getFavoritesLegacy(forceUpdate)
    }

}
