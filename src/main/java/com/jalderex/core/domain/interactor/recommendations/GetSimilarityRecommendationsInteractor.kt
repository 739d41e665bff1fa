/*
 * Turns a listing id and a limit into similarity recommendations through the inherited legacy
 * path, always setting the client portal. It then flattens the recommenders into an Observable
 * that emits one List<Listing> per recommender, taken from its properties.
 */
package com.jalderex.core.domain.interactor.recommendations

import com.jalderex.core.Client
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import com.jalderex.core.domain.repository.RecommendationRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import io.reactivex.Observable

class GetSimilarityRecommendationsInteractor(
    client: Client,
    glossaryRepository: GlossaryRepository,
    repository: RecommendationRepository,
) : GetRecommendationsInteractor(repository, glossaryRepository, client) {

    fun execute(listingId: String, limit: Int): Observable<List<Listing>> = super.executeLegacy(
        RecommendationOptions.Builder()
            .withListing(listingId)
            .withQuantity(limit)
            .withPortal(client)
            .build()
    )
        .toObservable()
        .flatMapIterable { list -> list }
        .map { it.properties }
}
