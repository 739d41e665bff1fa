/*
 * Marks a listing as a favorite by forwarding its id to the repository: execute suspends and
 * returns nothing, while legacyExecute returns an RxJava Observable.
 */
package com.jalderex.core.domain.interactor.favorite

import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import io.reactivex.Observable

class FavoriteInteractor(
    private val userInterestRepository: UserInterestRepository
) {

    suspend fun execute(listingId: String) {
        userInterestRepository.favorite(listingId)
    }

    fun legacyExecute(listingId: String): Observable<Unit> {
        return userInterestRepository.favoriteLegacy(listingId)
    }

}
