/*
 * Builds fixed recommendation options for one user and passes them to the inherited executeLegacy,
 * returning its Single of Recommender lists unchanged.
 */
package com.jalderex.core.domain.interactor.recommendations

import com.jalderex.core.Client
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import com.jalderex.core.domain.entity.recommendations.Recommender
import com.jalderex.core.domain.repository.RecommendationRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import io.reactivex.Single

/**
 * Interactor used to get user recommended listings.
 *
 */

internal class GetUserRecommendedListingsInteractor(
    repository: RecommendationRepository,
    glossaryRepository: GlossaryRepository,
    client: Client
) : GetRecommendationsInteractor(repository, glossaryRepository, client) {

    /** @suppress */
    fun execute(
        userIdentifier: String,
        location: List<Double>
    ): Single<List<Recommender>> {

        // Slots and quantity are always 10, whatever the caller asks; location needs at least two
        // values, since only indices 0 and 1 are read, and a shorter list throws
        // IndexOutOfBoundsException.
        return super.executeLegacy(
            RecommendationOptions.Builder()
                .withSlots(10)
                .withQuantity(10)
                .withIdentifier(userIdentifier)
                .withLocation(Point(location[0], location[1]))
                .build()
        )
    }
}
