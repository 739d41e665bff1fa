/*
 * Fetches the favorite listing ids once, then collects the recommendations flow for the given
 * options. Each emitted list is written into state together with that same id snapshot. Flow
 * errors go to the reporter, and collection then ends without rethrowing.
 */
package com.jalrelix.imoveis.ldp.resource

import app.util2.CommonUtils
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class LdpViewModelLoadRecommendations1(
    private val viewModel: LdpViewModel,
    private val recommendationOptions: RecommendationOptions,
) {
    suspend fun invoke() {
        val favoriteIds = try {
            viewModel.useCases.favoriteInterestInteractor.execute()
                .items
                .map { it.listing.id }
        } catch (exception: Exception) {
            // A failed favorites fetch does not stop the recommendations; they load with no
            // listing marked as a favorite.
            CommonUtils.reportThrowable(exception)
            emptyList()
        }
        viewModel.useCases.getRecommendationsInteractor.execute(
            recommendationOptions,
        ).onEach {
            LdpViewModelLoadRecommendations11(viewModel, favoriteIds)(it)
        }.catch { LdpViewModelLoadRecommendations12().invoke(it) }
            .collect()
    }
}
