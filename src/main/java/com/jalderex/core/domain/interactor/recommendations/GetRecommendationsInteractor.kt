/*
 * Loads listing recommendations in two forms: a suspend Flow and an RxJava Single. Both paths
 * first make sure the options carry a portal, adding the client's portal when the parameters lack
 * the "portal" key. They then fetch the recommendations and the glossary and build one Recommender
 * per response entry, keeping its recommender, description, version and converted listings in
 * order. The class is open, so subclasses can reuse the legacy path.
 */
package com.jalderex.core.domain.interactor.recommendations

import com.jalderex.core.Client
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import com.jalderex.core.domain.entity.recommendations.Recommender
import com.jalderex.core.domain.ext.toListing
import com.jalderex.core.domain.repository.RecommendationRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.reactivex.Single

/**
 * Interactor responsible for getting listing recommendations
 *
 */
open class GetRecommendationsInteractor constructor(
    internal val recommendationRepository: RecommendationRepository,
    internal val glossaryRepository: GlossaryRepository,
    val client: Client,
) {

    /**
     * Fetches the recommendations for the given options and maps each recommended listing
     * with the glossary, then emits the resulting recommenders.
     *
     * @param options recommendation options; the client portal is added when missing
     */
    suspend fun execute(options: RecommendationOptions): Flow<List<Recommender>> =
        flow {
            // An existing "portal" parameter wins and the options are used unchanged; otherwise a
            // builder seeded from the options adds the client's portal.
            val recommendationOptions = when {
                options.parameters.containsKey("portal") -> options
                else -> RecommendationOptions.Builder(options).withPortal(client).build()
            }
            // The glossary and the recommendations are fetched one after the other; if either call
            // throws, the exception reaches the collector and nothing is emitted.
            val glossary = glossaryRepository.getGlossary()
            val recommendationResponse =
                recommendationRepository.getRecommendations(recommendationOptions)

            val recommendations = recommendationResponse.recommendations.map { response ->
                val recommender = response.recommender
                val version = response.version
                val description = response.description
                val scores = response.scores

                // Each score becomes one Listing, so three scores yield three listings; only the
                // score's listing is read.
                val listings: List<Listing> = scores.map { recommendationScoreResponse ->
                    recommendationScoreResponse.listing.toListing(glossary)
                }
                Recommender(
                    recommender,
                    description,
                    version,
                    listings
                )
            }
            // Each collection emits exactly one list.
            emit(recommendations)
        }

    open fun executeLegacy(options: RecommendationOptions): Single<List<Recommender>> {
        val recommendationOptions = when {
            options.parameters.containsKey("portal") -> options
            else -> RecommendationOptions.Builder(options).withPortal(client).build()
        }
        // zipWith builds the result only when both Singles succeed; an error in either one fails
        // the returned Single.
        val recommendationsLegacy = recommendationRepository
            .getRecommendationsLegacy(recommendationOptions)
        // Maps the discover response to its recommendations, then zips them with the glossary
        return recommendationsLegacy.map { it.recommendations }
            .zipWith(glossaryRepository.getGlossaryLegacy()) { recommendations, glossary ->
                recommendations.map { response ->
                    val recommender = response.recommender
                    val version = response.version
                    val description = response.description
                    val scores = response.scores

                    val listings: List<Listing> = scores.map { recommendationScoreResponse ->
                        recommendationScoreResponse.listing.toListing(glossary)
                    }
                    Recommender(
                        recommender,
                        description,
                        version,
                        listings
                    )
                }
            }
    }
}
