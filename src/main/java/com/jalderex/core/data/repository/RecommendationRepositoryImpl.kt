/*
 * Forwards the recommendation options' parameters and the client portal's xDomain to the cloud
 * source, either as an RxJava Single or as a suspending call, and returns the response unchanged.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.listing.RecommendationsCloudRepository
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import com.jalderex.core.domain.entity.recommendations.response.DiscoverResponse
import com.jalderex.core.domain.repository.RecommendationRepository
import io.reactivex.Single

internal class RecommendationRepositoryImpl(
    private val dataSource: RecommendationsCloudRepository,
    private val client: Client
) : RecommendationRepository {

    override fun getRecommendationsLegacy(options: RecommendationOptions): Single<DiscoverResponse> =
        dataSource.recommenderRealtimeLegacy(
            options.parameters,
            client.portal.xDomain
        )

    /**
     * Both methods send the same two arguments, so they differ only in how the caller waits for
     * the result.
     */
    override suspend fun getRecommendations(options: RecommendationOptions): DiscoverResponse =
        dataSource.recommenderRealtime(
            options.parameters,
            client.portal.xDomain
        )
}
